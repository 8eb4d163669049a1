package app.purchase

/**
 * Result of a purchase check (PurchaseInfoHandler) handed to the splash's callback: null when the
 * entitlement is active, otherwise a message.
 */
class ResultListener(private val callback: (Any?) -> Unit) : (String?) -> Unit {
    override fun invoke(error: String?) {
        callback(error)
    }
}
