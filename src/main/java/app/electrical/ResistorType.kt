package app.electrical

/** The kind of colour code ResistorCalculator works on; it picks the colours of each band. */
enum class ResistorType {
    THREE_BANDS,
    FIVE_BANDS,
    E_SERIES,
    PRECISION,
    SIX_BANDS,
    TEMPERATURE,
}
