/*
 * Completes or cancels widget configuration. Mode 0 reads the element chosen in the spinner and
 * updates the widget's RemoteViews with its label and a tap intent into ActivitySplash. It then
 * stores the element key in the widgetSettings preferences and returns RESULT_OK. Any other mode
 * returns RESULT_CANCELED. Both results carry the widget id under appWidgetId, the standard
 * AppWidgetManager extra name.
 */
package app.callbacks

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.Spinner
import app.calculator.ElementoScheda
import pdf.PdfUtils
import app.strings.ViewResources
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.ActivitySplash
import it.Bratatix.calcolielettrici.activityvarie.ActivityWidgetConfig

class WidgetConfigClickListener(
    private val config: ActivityWidgetConfig,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val binding = config.binding
                // The spinner position indexes config.elements directly, so the two lists must
                // stay in the same order. A null element is shown as "Not found!" and stored as a
                // null key.
                val selected = config.elements[(binding.spinner as Spinner).selectedItemPosition] as ElementoScheda?

                val preferences = config.getSharedPreferences("widgetSettings", Context.MODE_PRIVATE)
                val manager = AppWidgetManager.getInstance(config)
                val widgetId = config.appWidgetId

                val views = RemoteViews(config.packageName, R.layout.widget)
                val label = if (selected != null) config.getString(selected.stringRes) else "Not found!"
                views.setTextViewText(R.id.widget_textview, label)

                val intent = Intent(config, ActivitySplash::class.java)
                // Only a found element adds the key extra, the CLEAR_TOP flag and an action.
                // Without one, the tap opens ActivitySplash with a bare intent.
                if (selected != null) {
                    intent.putExtra(ViewResources.widgetExtraKey, selected.key)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.action = ""
                }
                // The widget id as request code gives each widget its own PendingIntent, and
                // FLAG_UPDATE_CURRENT replaces its extras when the widget is configured again.
                views.setOnClickPendingIntent(
                    R.id.widget_frame,
                    PendingIntent.getActivity(config, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
                manager.updateAppWidget(widgetId, views)

                val editor = preferences.edit()
                // The key is stored per widget, under a name that PdfUtils.join builds from the
                // widget id and "id_".
                editor.putString(PdfUtils.join(widgetId, "id_"), selected?.key)
                editor.apply()

                val result = Intent()
                result.putExtra("appWidgetId", config.appWidgetId)
                config.setResult(Activity.RESULT_OK, result)
                config.finish()
            }

            else -> {
                val result = Intent()
                result.putExtra("appWidgetId", config.appWidgetId)
                config.setResult(Activity.RESULT_CANCELED, result)
                config.finish()
            }
        }
    }
}
