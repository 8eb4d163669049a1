/*
 * Shows a list of chat messages in a RecyclerView, one row per ChatMessage from the public
 * messages list, which getItemCount reads directly. onCreateViewHolder inflates the row layout,
 * checks every required child view and wraps them in a binding held by a ChatViewHolder.
 * onBindViewHolder then fills that binding for one message. Markup matched by ChatFormatter's
 * patterns becomes link, e-mail and bold spans before the tag text is stripped. A loading message
 * shows the progress bar instead of its text.
 */
package app.chatbot

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.binding.impianto.ActivityChatbotBinding

import it.Bratatix.calcolielettrici.R

class ChatAdapter(private val historyEnabled: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers replace or change this list directly and the adapter keeps no copy, so changes
     * appear only after the caller notifies the adapter.
     */
    var messages = ArrayList<ChatMessage>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.chat_message, parent, false)

        // Bind the child views by hand, reporting the first one that is missing
        var missingId = R.id.assistantIcon
        // missingId is set before each lookup, so when a nested check fails it still holds the ID
        // of that view, and the throw below names it.
        val assistantIcon = ViewBindings.findChildViewById<CardView>(view, R.id.assistantIcon)
        if (assistantIcon != null) {
            missingId = R.id.chatMessageLayout
            // This layout is only checked to exist; it is not passed into the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.chatMessageLayout) != null) {
                missingId = R.id.messageTextView
                val messageTextView = ViewBindings.findChildViewById<TextView>(view, R.id.messageTextView)
                if (messageTextView != null) {
                    missingId = R.id.progressBar
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                    if (progressBar != null) {
                        missingId = R.id.userIcon
                        val userIcon = ViewBindings.findChildViewById<CardView>(view, R.id.userIcon)
                        if (userIcon != null) {
                            missingId = R.id.userTextView
                            val userTextView = ViewBindings.findChildViewById<TextView>(view, R.id.userTextView)
                            if (userTextView != null) {
                                val binding = ActivityChatbotBinding(
                                    view as LinearLayout,
                                    assistantIcon,
                                    messageTextView,
                                    progressBar,
                                    userIcon,
                                    userTextView
                                )
                                // Reached only when all the lookups succeed. Every holder this
                                // adapter creates is a ChatViewHolder, which the cast in
                                // onBindViewHolder relies on.
                                return ChatViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chatHolder = holder as ChatViewHolder
        val binding = chatHolder.binding

        val context = binding.userTextView.context
        val message = messages[position]

        // User rows show only the user icon and assistant rows only the assistant icon. The header
        // label is the localized user string or the fixed text "Max".
        binding.userIcon.visibility = if (message.isUser) View.VISIBLE else View.GONE
        binding.assistantIcon.visibility = if (message.isUser) View.GONE else View.VISIBLE
        binding.userTextView.text = if (message.isUser) context.getString(R.string.chatbot_user) else "Max"

        val urlPattern = ChatFormatter.urlPattern
        val emailPattern = ChatFormatter.emailPattern
        val boldPattern = ChatFormatter.boldPattern

        val testoMessaggio = message.text
        val spannableString = SpannableStringBuilder(testoMessaggio)

        // Spans are placed using match ranges in the original text, which still holds the tags.
        // Each range is inclusive, hence last + 1 for the exclusive end: for "[url]x[/url]" the
        // span covers 0 to 12.
        urlPattern.findAll(testoMessaggio).forEach { match ->
            val url = match.groups[1]?.value
            if (url != null) {
                // Mode 0 makes LinkSpan treat the context as a Context and open the URL with it.
                val clickableSpan = LinkSpan(context, url, 0)
                spannableString.setSpan(clickableSpan, match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        emailPattern.findAll(testoMessaggio).forEach { match ->
            val email = match.groups[1]?.value
            if (email != null) {
                // historyEnabled reaches the span as its showDialog flag.
                val clickableSpan = EmailSpan(context, email, historyEnabled)
                spannableString.setSpan(clickableSpan, match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        boldPattern.findAll(testoMessaggio).forEach { match ->
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldSpan, match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Tags are deleted only after all spans are set. Deleting text from the builder shrinks
        // the spans over it, so each span ends up covering just the inner text. Removing tags
        // first would shift the match indices away from their targets.
        ChatFormatter.removeTag(spannableString, ChatFormatter.URL_OPEN_TAG)
        ChatFormatter.removeTag(spannableString, ChatFormatter.URL_CLOSE_TAG)
        ChatFormatter.removeTag(spannableString, ChatFormatter.EMAIL_OPEN_TAG)
        ChatFormatter.removeTag(spannableString, ChatFormatter.EMAIL_CLOSE_TAG)
        ChatFormatter.removeTag(spannableString, ChatFormatter.BOLD_TAG)

        binding.messageTextView.text = spannableString
        // Without this movement method the clickable spans would not respond to taps.
        binding.messageTextView.movementMethod = LinkMovementMethod.getInstance()

        // A loading message hides its text and shows the spinner in its place.
        if (message.isLoading) {
            binding.messageTextView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.messageTextView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = messages.size
}
