package app.chatbot

/**
 * Why the assistant refuses a question: too many questions in the period (TROPPE_DOMANDE) or a
 * question that is too long (DOMANDA_LUNGA). ChatbotController picks its message by this order.
 */
enum class ChatbotError {
    TROPPE_DOMANDE,
    DOMANDA_LUNGA,
}
