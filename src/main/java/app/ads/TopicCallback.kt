package app.ads

/**
 * Stores a topic change once it succeeded: target 0 joined "free", 1 left "free", 2 left the
 * language topic.
 */
class TopicCallback(
    private val subscriber: TopicSubscriber,
    private val target: Int
) : () -> Unit {
    override fun invoke() {
        val editor = subscriber.prefs.edit()
        when (target) {
            0 -> editor.putBoolean("subscribed", true)
            1 -> editor.putBoolean("subscribed", false)
            else -> editor.putBoolean("is_free_lang_subscribed", false)
        }
        editor.apply()
    }
}
