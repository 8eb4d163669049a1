package app.electrical

/** How a cable carries its conductors: single-core cables or one multi-core cable. */
enum class PoleType {
    UNIPOLARE,
    TRIPOLARE,
}
