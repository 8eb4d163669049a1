package it.Bratatix.androidutils.notificaaggiornamenti;

/**
 * The look of the new-version notification: its title and its icon.
 */
public class UpdateNotificationConfig {
	public final int titleRes;
	public final int iconRes;

	public UpdateNotificationConfig(int titleRes, int iconRes) {
		this.titleRes = titleRes;
		this.iconRes = iconRes;
	}
}
