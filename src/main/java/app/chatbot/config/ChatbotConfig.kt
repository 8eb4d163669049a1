package app.chatbot.config

/**
 * What the assistant chat is told about the user: the app language (a display name, or a short
 * code such as "it" when the app has no such language; null when unknown) and whether the chat
 * history is kept.
 */
class ChatbotConfig(val language: String?, val historyEnabled: Boolean)
