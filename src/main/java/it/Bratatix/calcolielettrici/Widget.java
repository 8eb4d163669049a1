/*
 * An app widget provider. When widgets are deleted, it removes each one's saved keys from the
 * "widgetSettings" preferences. On update, it finds each widget's saved activity name, trying the
 * current key first and then two older ones, and redraws the widget through WidgetHelper.
 */
package it.Bratatix.calcolielettrici;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

import shared.utils.widget.WidgetHelper;

public final class Widget extends AppWidgetProvider {
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences prefs = context.getSharedPreferences("widgetSettings", 0);

		// Elimina le impostazioni degli id del widget che sono stati eliminati
		AppWidgetManager.getInstance(context);
		for(int id : appWidgetIds) {
			// Each id gets its own editor and apply, so its keys are removed together in one
			// asynchronous write.
			SharedPreferences.Editor editor = prefs.edit();

			// Removes both the current key names and the older ones that onUpdate still reads as
			// fallbacks.
			editor.remove("id_" + id);

			editor.remove("class" + id);
			editor.remove("name" + id);
			editor.remove("sezione" + id);
			editor.remove("classe" + id);
			editor.remove("nome_activity" + id);

			editor.apply();
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);

		WidgetHelper prefs = new WidgetHelper(context);
		for(int id : appWidgetIds) {
			/* Legge il valore salvato; se manca, lo cerca nelle chiavi usate in precedenza. */
			String nomeActivityVecchio = prefs.sharedPreferences.getString(prefs.activityKey(id), null);
			// Fallback order is the current key, then "class", then "classe". If none is set, null
			// is passed on to getElementForClass.
			if(nomeActivityVecchio == null) nomeActivityVecchio = prefs.sharedPreferences.getString("class" + id, null);
			if(nomeActivityVecchio == null) nomeActivityVecchio = prefs.sharedPreferences.getString("classe" + id, null);
			prefs.updateWidget(id, prefs.getElementForClass(nomeActivityVecchio));
		}
	}
}
