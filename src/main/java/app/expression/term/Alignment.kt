package app.expression.term

/**
 * How Paragraph places each line in the width it is given; Paragraph reads the ordinal, so the
 * order is left, centre, right.
 */
enum class Alignment {
    LEFT,
    CENTER,
    RIGHT,
}
