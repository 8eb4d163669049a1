package app.purchase

/**
 * Result of a purchase restore (PurchaseInfoHandler) handed to the licence screen's callback: null
 * when the restore succeeded, otherwise the error text.
 */
class RestoreCallback(private val callback: (Any?) -> Any) : (String?) -> Unit {
    override fun invoke(error: String?) {
        callback(error)
    }
}
