package app.handlers

/**
 * Completion callback of a topic change that needs no record of its own. Kind 21 follows leaving
 * the previous language topic after a language change: the new language was already stored by
 * the subscription that replaced it, so nothing is left to write.
 */
class RetryHandler(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
