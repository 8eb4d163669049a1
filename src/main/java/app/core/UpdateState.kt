package app.core

/**
 * State of the in-app update flow that [AppUpdateHelper] reports to its listener.
 */
enum class UpdateState {
    UPDATE_ERROR
}

/**
 * Told by [AppUpdateHelper] and [UpdateResultCallback] how the update flow went.
 */
fun interface UpdateStateListener {
    fun onUpdateState(state: UpdateState)
}
