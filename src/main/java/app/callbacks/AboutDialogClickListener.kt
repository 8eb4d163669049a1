/*
 * Handles a button tap in the about dialog by branching only on the mode fixed at construction,
 * and ignores which button was pressed; both branches start their work from the held fragment.
 */
package app.callbacks

import android.content.DialogInterface
import android.content.Intent
import app.core.FeedbackEmailSender
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityChatbot
import it.Bratatix.calcolielettrici.activityvarie.FragmentAbout

/**
 * Mode 0 opens the chatbot screen. Any other mode writes a contact email whose subject carries the
 * app name and the purchase state.
 */
class AboutDialogClickListener(
    private val about: FragmentAbout,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val context = about.activity
                val intent = Intent(context, ActivityChatbot::class.java)
                about.startActivity(intent)
            }

            else -> {
                // requireContext throws IllegalStateException if the fragment is not attached,
                // unlike the nullable activity read in the other branch.
                val context = about.requireContext()
                // apply runs both calls on one sender instance, in order, so the subject is set
                // before sendEmail runs.
                FeedbackEmailSender(context, R.string.contatta).apply {
                    buildSubject(
                        context.getString(R.string.app_name),
                        about.isPro()
                    )
                    sendEmail()
                }
            }
        }
    }
}
