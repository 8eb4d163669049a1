package it.Bratatix.calcolielettrici.calcoli

/**
 * Thrown when ratings large enough for the load current exist but the chosen section excludes
 * them all. It carries no message: the callers show their own "use a larger section" text.
 */
class SezioneInsufficienteException : Exception()
