package app.core

/**
 * Posture of a foldable screen, as [FoldingStateCollector] reports it: no folding feature is
 * CLOSED, a half-opened fold HALF_OPENED, a flat one OPENED.
 */
enum class FoldState {
    CLOSED,
    HALF_OPENED,
    OPENED,
}
