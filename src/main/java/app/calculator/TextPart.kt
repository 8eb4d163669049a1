package app.calculator

/**
 * Marks a list adapter whose rows can be reordered by drag (see ReorderCallback).
 */
interface TextPart
