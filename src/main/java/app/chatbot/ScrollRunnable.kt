/*
 * Runnable that scrolls the controller's list: kind 0 goes to the saved scrollPosition, any other
 * kind to the last message.
 */
package app.chatbot

class ScrollRunnable(
    val owner: ChatbotController,
    val kind: Int
) : Runnable {

    override fun run() = when (kind) {
        0 -> owner.binding.recyclerView.scrollToPosition(owner.scrollPosition)
        else -> owner.binding.recyclerView.scrollToPosition(owner.chatAdapter.messages.size - 1)
    }
}
