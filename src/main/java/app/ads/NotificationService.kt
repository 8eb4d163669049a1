/*
 * Turns an incoming Firebase Cloud Messaging message into a system notification. Only messages
 * with a notification payload are shown; data-only messages produce nothing. When the data field
 * "azione" equals "billing_page", ignoring case, tapping opens ActivityMain with an extra that
 * asks for the offer dialog. Any other or missing action gives a notification with no tap target.
 */
package app.ads

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain

class NotificationService : FirebaseMessagingService() {

    companion object

    final override fun onMessageReceived(message: RemoteMessage) {
        // Notifica contenuta nel messaggio:
        val body = message.notification
        // Ottengo il campo "azione" dai dati del messaggio
        val azione: String? = if (message.data.isNotEmpty() && "azione" in message.data)
            // The key test alone decides the value; a missing key gives null, which the
            // case-insensitive comparison below treats as no match.
            message.data["azione"] else null

        body?.let {
            val channelId = "firebase_cm_channel_id"
            val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val intent: Intent? = if ("billing_page".equals(azione, true)) {
                // Apre l'activity principale mostrando la finestra dell'offerta
                Intent(this, ActivityMain::class.java).apply {
                    putExtra("MOSTRA_DIALOG_OFFERTA", true)
                }
            } else {
                // Nessuna pagina viene eseguita:
                // la notifica verrà semplicemente mostrata in centro di notifiche
                null
            }

            val pendingIntent: PendingIntent? = intent?.let {
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so
                // the newest extras are delivered. FLAG_IMMUTABLE is required when targeting
                // Android 12 or later.
                PendingIntent.getActivity(this,
                        0,
                        it,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }

            val icon = R.drawable.ic_status_bar
            // Title and body come straight from the notification payload and may be null.
            val notificationBuilder: NotificationCompat.Builder =
                    NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(icon)
                            .setContentTitle(it.title)
                            .setContentText(it.body)
                            .setAutoCancel(true)
                            .setSound(soundUri)

            pendingIntent?.let { notificationBuilder.setContentIntent(it) }

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // A fixed id means each notify call replaces the notification already shown under 122
            // rather than adding another.
            val NOTIFICATION_ID = 122
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        }
    }
}
