package it.Bratatix.androidutils.notificaaggiornamenti;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

/**
 * Checks in the background whether a newer version of the app is published: the text at the given
 * address holds the latest version code on its first line. When it is newer than the installed
 * one, a notification is shown; its click goes through NotificationUpdateCancelReceiver to the
 * store page the listener gives. Any failure (no network) leaves things as they are.
 */
public class UpdateChecker {

	/** What the app tells the checker: the store page of the app. */
	public interface Listener {
		Intent getStoreIntent();
	}

	private static final int NOTIFICATION_ID = 7310;
	private final Context context;

	public UpdateChecker(Context context) {
		this.context = context.getApplicationContext();
	}

	public void checkForUpdates(final String url, final Listener listener, final UpdateNotificationConfig config) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					URLConnection connection = new URL(url).openConnection();
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
					int latest = Integer.parseInt(reader.readLine().trim());
					long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
					reader.close();
					if (latest > installed) notifyUpdate(listener.getStoreIntent(), config);
					}
				} catch (Exception e) {
					// Nessuna connessione o risposta non valida: nessun avviso
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	private void notifyUpdate(Intent storeIntent, UpdateNotificationConfig config) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			manager.createNotificationChannel(new NotificationChannel("updates", context.getString(config.titleRes),
					NotificationManager.IMPORTANCE_DEFAULT));
		Intent click = new Intent(context, NotificationUpdateCancelReceiver.class)
				.putExtra("notification_id", NOTIFICATION_ID).putExtra("azione", 1)
				.putExtra(Intent.EXTRA_INTENT, storeIntent);
		PendingIntent pending = PendingIntent.getBroadcast(context, 0, click,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, "updates")
				.setSmallIcon(config.iconRes).setContentTitle(context.getString(config.titleRes))
				.setContentIntent(pending).setAutoCancel(true).build());
	}
}
