package app.chatbot

import androidx.recyclerview.widget.RecyclerView

import app.binding.impianto.ActivityChatbotBinding

/**
 * One chat row; ChatAdapter reads its views through binding.
 */
class ChatViewHolder(val binding: ActivityChatbotBinding) : RecyclerView.ViewHolder(binding.root)
