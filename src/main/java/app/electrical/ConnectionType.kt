package app.electrical

/** How batteries or cells are connected: in series or in parallel (ConnectionTypeLabel). */
enum class ConnectionType {
    IN_SERIE,
    IN_PARALLELO
}
