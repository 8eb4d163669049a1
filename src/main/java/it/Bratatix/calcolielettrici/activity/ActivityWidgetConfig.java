/*
 * Configures a home-screen app widget so that tapping it opens a chosen calculation sheet. The
 * widget id comes from the launching intent. The spinner lists the sheets from CalcSheetProvider,
 * and its listener stores the selected sheet's name and activity class in activityName and
 * className; picking a pro-only sheet without the pro flag also shows a dialog listing the pro
 * features. The OK button reads those two fields to build the widget's view and click intent,
 * saves them per widget id, updates the widget and returns RESULT_OK, while Cancel returns
 * RESULT_CANCELED.
 */
package it.Bratatix.calcolielettrici.activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RemoteViews;
import android.widget.Spinner;

import it.Bratatix.androidutils.schedecalcoli.CalcSheetEntry;
import it.Bratatix.calcolielettrici.OptionsDialog;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.calcsheets.CalcSheetProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity che permette la configurazione dei widget.
 */
public class ActivityWidgetConfig extends BaseActivity {
    /**
     * Holds this activity so the anonymous click listeners can use it as a Context.
     */
    private final Context context = this;
    private String activityName;
    private String className;
    /**
     * Starts as the invalid id so that a missing extra is caught by the check below.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.configura_widget);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The pro flag is read from the "SETTINGS" key of the default preferences and counts as
        // false when the key is absent.
        final boolean isPro = preferences.getBoolean("SETTINGS", false);

        // Recupero dall'intent l'id del widget.
        Bundle widgetData = getIntent().getExtras();
        if (widgetData != null) {
            appWidgetId = widgetData.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // Without a valid widget id there is nothing to configure, so the activity is closed.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        setContentView(R.layout.widget_config);

        Spinner spinnerCalcolo = findViewById(R.id.spinner_activity);
        Button buttonOk = findViewById(R.id.button_ok);
        Button buttonCancel = findViewById(R.id.button_annulla);

        final List<CalcSheetEntry> activities = new CalcSheetProvider().getCalcSheets();
        // names[i] matches activities.get(i), so the spinner position indexes activities directly
        // in the listener.
        final String[] names = new String[activities.size()];
        for (int i = 0; i < activities.size(); i++) {
            names[i] = getString(activities.get(i).getNameResId());
        }

        fillSpinner(spinnerCalcolo, names);
        spinnerCalcolo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                CalcSheetEntry calcolo = activities.get(pos);
                if (calcolo.isProOnly() && !isPro) {
                    List<String> strings = new ArrayList<>();
                    strings.add(getString(R.string.no_advertising));
                    CalcSheetProvider calcSheetProvider = new CalcSheetProvider();
                    strings.addAll(calcSheetProvider.getProFeatures(ActivityWidgetConfig.this));
                    strings.add(getString(R.string.formulario));
                    OptionsDialog optionsDialog = new OptionsDialog(ActivityWidgetConfig.this);
                    optionsDialog.setCancelable(true);
                    optionsDialog.show(strings);
                }
                // Both fields are set on every selection, pro-only or not, and they are what the
                // OK handler later writes to the widget.
                activityName = getString(calcolo.getNameResId());
                className = calcolo.getActivityClass().getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
                views.setTextViewText(R.id.text_nome_activity, activityName);
                // ActivitySplash receives the sheet's class name in the "classe" extra, and
                // setFlags replaces any existing flags with FLAG_ACTIVITY_CLEAR_TOP.
                Intent intent = new Intent(context, ActivitySplash.class);
                intent.putExtra("classe", className);
                intent.setAction("");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Passing appWidgetId as the request code gives each widget its own PendingIntent,
                // and FLAG_UPDATE_CURRENT refreshes the extras of an existing one with that code,
                // so every widget opens its own sheet.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                views.setOnClickPendingIntent(R.id.button_widget, pendingIntent);

                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // The widget host expects the configured widget id to come back in the result
                // intent.
                setResult(RESULT_OK, resultValue);

                SharedPreferences settings = context.getSharedPreferences(
                        "widgetSettings", Context.MODE_PRIVATE);
                //noinspection SpellCheckingInspection
                SharedPreferences.Editor editor = settings.edit();
                // Keys are suffixed with the widget id, so widget 42 stores class42 and name42 and
                // several widgets keep separate choices; apply writes them asynchronously.
                editor.putString("class" + appWidgetId, className);
                editor.putString("name" + appWidgetId, activityName);
                editor.apply();

                // The widget shows the chosen name and click target only after this update is
                // pushed to the manager.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                finish();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // Returning RESULT_CANCELED with the id tells the host the widget was not
                // configured.
                setResult(RESULT_CANCELED, resultValue);
                finish();
            }
        });
    }
}
