/*
 * Clickable text span that, when tapped, sends an e-mail to the stored address through
 * FeedbackEmailSender, using the app name as subject and passing the showDialog flag.
 */
package app.chatbot

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View

import it.Bratatix.calcolielettrici.R

import app.core.FeedbackEmailSender

class EmailSpan(
    private val context: Context,
    private val email: String,
    private val showDialog: Boolean
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val emailSender = FeedbackEmailSender(context, email, "E-mail")
        val subject = context.getString(R.string.app_name)
        emailSender.buildSubject(subject, showDialog)
        emailSender.sendEmail()
    }
}
