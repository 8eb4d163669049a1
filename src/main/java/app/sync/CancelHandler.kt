package app.sync

/**
 * Releases the mutex when the waiting continuation is cancelled.
 */
class CancelHandler(
    val owner: MutexImpl,
    continuation: CancellableContinuationWithOwner?,
    val kind: Int
) : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        // Kind 0 releases directly, and any other kind clears the owner first. The cause is
        // ignored.
        when (kind) {
            0 -> owner.unlock(null)
            else -> {
                // Clear the lock owner before releasing
                owner.owner.value = null
                owner.unlock(null)
            }
        }
    }
}
