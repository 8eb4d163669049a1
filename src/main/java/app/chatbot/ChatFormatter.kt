/*
 * Defines the inline markup used in chat text: the tag strings, and lazy patterns that capture the
 * text between a tag pair, plus a helper that strips every copy of a tag.
 */
package app.chatbot

import android.text.SpannableStringBuilder

object ChatFormatter {

    const val URL_OPEN_TAG = "[url]"
    const val URL_CLOSE_TAG = "[/url]"
    val urlPattern = Regex("""\[url](.+?)\[/url]""")

    const val EMAIL_OPEN_TAG = "[email]"
    const val EMAIL_CLOSE_TAG = "[/email]"
    val emailPattern = Regex("""\[email](.+?)\[/email]""")

    const val BOLD_TAG = "**"
    val boldPattern = Regex("""\*\*(.+?)\*\*""")

    /**
     * Deletes the first copy and recurses until none remain, e.g. "a**b**" becomes "ab**" and then
     * "ab".
     */
    fun removeTag(spannableString: SpannableStringBuilder, tagToRemove: String) {
        val tagIndex = spannableString.indexOf(tagToRemove)

        if (tagIndex != -1) {
            spannableString.delete(tagIndex, tagIndex + tagToRemove.length)
            removeTag(spannableString, tagToRemove)
        }
    }
}
