package app.electrical

/** The kind of colour code ResistorCalculator works on; it picks the colours of each band. */
enum class ResistorType {
    THREE_BANDS,
    RESISTORE_4COLORI,
    E_SERIES,
    PRECISION,
    RESISTORE_6COLORI,
    TEMPERATURE,
}
