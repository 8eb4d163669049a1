package shared.utils.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import app.calculator.CalculatorCatalog;
import app.calculator.ElementoScheda;
import app.strings.ViewResources;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityvarie.ActivitySplash;

/**
 * Reads the widgets' settings ("widgetSettings" preferences: the key of the chosen catalogue
 * element under "id_" + widget id) and draws a widget: the element's title, and a tap that opens
 * the app on that element.
 */
public final class WidgetHelper {
    public final Context context;
    public final SharedPreferences sharedPreferences;

    public WidgetHelper(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("widgetSettings", Context.MODE_PRIVATE);
    }

    /**
     * The preference key of the element chosen for the widget with this id.
     */
    public String activityKey(int id) {
        return "id_" + id;
    }

    /**
     * The catalogue element saved under this name: its key, or (older settings) the name of its
     * class, full or simple. Null when the name is null or matches no element.
     */
    public ElementoScheda getElementForClass(String name) {
        if (name == null) return null;
        String simpleName = name.substring(name.lastIndexOf('.') + 1);
        for (ElementoScheda element : CalculatorCatalog.elementi()) {
            if (name.equals(element.getKey())
                    || name.equals(element.getTargetClass().getName())
                    || simpleName.equals(element.getKey())) {
                return element;
            }
        }
        return null;
    }

    /**
     * Draws the widget with this id for the element; with no element it shows "Not found!" and a
     * tap opens the app's start screen.
     */
    public void updateWidget(int id, ElementoScheda element) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        String label = element != null ? context.getString(element.getStringRes()) : "Not found!";
        views.setTextViewText(R.id.widget_textview, label);

        Intent intent = new Intent(context, ActivitySplash.class);
        if (element != null) {
            intent.putExtra(ViewResources.widgetExtraKey, element.getKey());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("");
        }
        // The widget id is the request code, so each widget keeps its own PendingIntent.
        views.setOnClickPendingIntent(R.id.widget_frame,
                PendingIntent.getActivity(context, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        AppWidgetManager.getInstance(context).updateAppWidget(id, views);
    }
}
