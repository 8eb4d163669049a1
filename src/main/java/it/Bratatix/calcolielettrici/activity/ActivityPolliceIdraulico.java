/*
 * Shows a read-only table with one row per entry of TemperatureConverter.sizeNames: the size name,
 * threads per inch and diameter. Each row is inflated from a three-cell layout with its extra
 * section and diameter views hidden, then filled from the three arrays at the same index. For that
 * reason threadsPerInch and diameters must be at least as long as sizeNames.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.LayoutUtils;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.TemperatureConverter;

import java.util.Locale;

/**
 * Activity nella quale vengono mostrate le informazioni riguardanti il pollice idraulico.
 */
public class ActivityPolliceIdraulico extends BaseCalcActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabella_pollice_idraulico);
        setActivityTitle(R.string.pollice_idraulico);

        TableLayout polliceIdraulicoTableLayout =
                (TableLayout) findViewById(R.id.polliceIdraulicoTableLayout);
        // fixLayoutDirection is applied only from API level 17, the level at which Android
        // introduced layout direction support.
        if(getApiLevel()>=17)
            LayoutUtils.fixLayoutDirection(polliceIdraulicoTableLayout);

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < TemperatureConverter.sizeNames.length; i++) {
            // Inflated with the table as parent but not attached, so the table's layout params
            // apply and the addView call below adds it once.
            View row = layoutInflater.inflate(R.layout.riga_tabella_3_celle,
                    polliceIdraulicoTableLayout, false);
            row.findViewById(R.id.sezione_textview).setVisibility(View.GONE);
            row.findViewById(R.id.diametro_conduttore_textview).setVisibility(View.GONE);
            row.findViewById(R.id.diametro_esterno_textview).setVisibility(View.GONE);
            setRowBackground(row, R.drawable.riga_tabella);

            TextView view1 = (TextView) row.findViewById(R.id.textView1);
            view1.setText(TemperatureConverter.sizeNames[i]);
            view1.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView view2 = (TextView) row.findViewById(R.id.textView2);
            // Locale.ENGLISH keeps the thread count in ASCII digits whatever the device locale.
            view2.setText(String.format(Locale.ENGLISH, "%d",
                    TemperatureConverter.threadsPerInch[i]));

            TextView view3 = (TextView) row.findViewById(R.id.textView3);
            // Diameter is formatted with 2 passed for both decimal bounds.
            view3.setText(NumberFormatter.formatMinMaxDecimals(TemperatureConverter.diameters[i], 2, 2));

            polliceIdraulicoTableLayout.addView(row);
        }
    }
}
