package it.Bratatix.androidutils.notificaaggiornamenti;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import it.Bratatix.androidutils.CustomToast;

/**
 * BroadcastReceiver interno alla libreria che gestisce il click sulla notifica di una versione nuova, per aprire il Market
 * e chiudere la notifica.
 */
public class NotificationUpdateCancelReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		int notificationId = extras.getInt("notification_id", -1);
		int azione = extras.getInt("azione", -1);
		Intent intentGoToMarket = (Intent) extras.get(Intent.EXTRA_INTENT);

		switch (azione) {
			case 0:
				// Chiudo la notifica, sotto!
				break;

			// Vai al Market
			case 1:
				// FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an
				// Activity.
				intentGoToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Controllo se c'e' il Google Play:
				try {
					context.startActivity(intentGoToMarket);
				} catch(ActivityNotFoundException eccezione) {
					CustomToast.makeText(context, "Market not found!", Toast.LENGTH_LONG).show();
				}

				// Chiudo la tendina della notifica
				Intent iclose = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
				// Collapses the notification shade after the store is opened, or after the toast
				// if no app can handle it.
				context.sendBroadcast(iclose);
				break;

			// A missing "azione" extra reads as -1, so nothing is opened but the notification
			// below is still cancelled.
			case -1:
				// Nessuna azione
				break;

			default:
				// An unknown action throws here, so the cancel below is never reached and the
				// notification stays up.
				throw new IllegalArgumentException("Azione non gestita dal NotificationUpdateCancelReceiver: " + azione);
		}

		// Chiudo definitivamente la notifica
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
	}
}
