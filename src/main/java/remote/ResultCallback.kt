package remote

/**
 * Receives the outcome of a customer-info request: null when the entitlement asked for is active,
 * otherwise a string (empty, or the error code's name).
 */
fun interface ResultCallback {
    fun onResult(result: String?)
}
