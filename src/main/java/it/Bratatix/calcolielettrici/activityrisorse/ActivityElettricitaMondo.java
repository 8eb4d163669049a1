/*
 * Shows the mains electricity data for a country chosen in a spinner. The spinner lists the
 * Country enum values in declaration order, so each position indexes straight into that array. On
 * selection, three text views are filled: single-phase voltage, three-phase voltage and frequency.
 * The socket area is then rebuilt as a title followed by one button per SocketType. Every button
 * shares the same PresaClickListener.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.utils.RangeUtils;
import it.Bratatix.androidutils.NumberFormatter;
import app.ui.layout.BaseActivity;
import app.shared.calculator.model.Country;
import app.shared.calculator.model.SocketType;
import shared.lib.calc.listeners.PresaClickListener;

import it.Bratatix.calcolielettrici.R;

/**
 * Activity che contiene i tipi di corrente alternata, tensione e presa usati in ogni parte del mondo
 */
public class ActivityElettricitaMondo extends BaseActivity {

    public final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elettricita_mondo);
        configureToolbar(getAppBar().toolbar);
        applyTitle(getActivityTitle().titleResId);

        Spinner countrySpinner = (Spinner) findViewById(R.id.countrySpinner);
        final TextView tensioneMonofaseTextView = (TextView) findViewById(R.id.tensioneMonofaseTextView);
        final TextView tensioneTrifaseTextView = (TextView) findViewById(R.id.tensioneTrifaseTextView);
        final TextView frequenzaTextView = (TextView) findViewById(R.id.frequenzaTextView);
        final LinearLayout layoutPrese = (LinearLayout) findViewById(R.id.layoutPrese);

        final Country[] countries = Country.values();
        AdapterView.OnItemSelectedListener onItemSelectedListener;
        String[] countryNames = new String[228];
        // Names are written in Country.values() order, so a spinner position is also the index into
        // countries.
        for (int i = 0; i < countries.length; i++)
            countryNames[i] = countries[i].getName();
        EditTextUtils.setSpinnerItems(this, countrySpinner, countryNames);

        onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Country country = countries[position];
                String stringTensioneTrifase;

                tensioneMonofaseTextView.setText(String.format("%s %s %s", RangeUtils.getLabel(R.string.monofase, context), country.tensioneMonofase, getString(R.string.unit_volt)));

                // A country with no three-phase value shows "-" with no volt unit, rather than a
                // formatted null.
                if (country.tensioneTrifase != null)
                    stringTensioneTrifase = String.format("%s %s", country.tensioneTrifase, getString(R.string.unit_volt));
                else
                    stringTensioneTrifase = "-";
                tensioneTrifaseTextView.setText(String.format("%s %s", RangeUtils.getLabel(R.string.trifase, context), stringTensioneTrifase));

                frequenzaTextView.setText(String.format("%s %s %s", getString(R.string.frequenza), country.frequenza, getString(R.string.unit_hertz)));

                SocketType[] prese = country.socketTypes;
                // All views are removed, including the previous title, so that the title and the
                // buttons are rebuilt only for the newly selected country.
                layoutPrese.removeAllViews();

                TextView preseTitle = new TextView(context);
                preseTitle.setText(R.string.prese);
                preseTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                layoutPrese.addView(preseTitle);
                for (SocketType presa : prese) {
                    Button button = new Button(context);
                    button.setText(presa.name());
                    // The SocketType is stored as the button's tag, so the one shared listener
                    // receives a view that carries which socket was chosen.
                    button.setTag(presa);
                    button.setOnClickListener(presaClickListener);
                    // Buttons are a fixed 80 dp wide, converted to pixels, and wrap their height.
                    // A 10 dp top margin spaces each button from the one above.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)NumberFormatter.dpToPx(context, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,(int)NumberFormatter.dpToPx(context, 10),0,0);
                    button.setLayoutParams(layoutParams);
                    layoutPrese.addView(button);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        countrySpinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * As a field initializer, this runs when the activity is constructed, before onCreate, so it
     * is already set when the buttons are created.
     */
    public final View.OnClickListener presaClickListener = new PresaClickListener(this);

}
