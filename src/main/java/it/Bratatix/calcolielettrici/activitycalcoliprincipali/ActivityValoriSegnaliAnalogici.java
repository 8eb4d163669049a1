/*
 * Converts a reading from one analog signal range to another by linear scaling. Both spinners list
 * the same RangeSegnale entries in the same order, so a spinner position is also an index into the
 * ranges array. Picking a range calls updateRangeFields, which either fills and locks the min and
 * max fields for a predefined range or unlocks them for a custom one. The calculate button then
 * reads all five fields, validates them and shows the scaled value, adding the output range's unit
 * when that range is predefined.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import core.lib.input.InputWatcher;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import app.ui.layout.BaseActivity;
import signals.RangeSegnale;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * Activity che permette di convertire tra i range dei segnali analogici.
 */
public class ActivityValoriSegnaliAnalogici extends BaseActivity {

    /**
     * Created and initialized in onCreate; the click handler shows it after a successful result
     * and clears it on either input error.
     */
    public ResultViewHelper risultatoHelper;
    /**
     * Every RangeSegnale constant in declaration order. The spinner labels are built in this same
     * order, so updateRangeFields and the click handler can index this array by spinner position.
     */
    public RangeSegnale[] ranges;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valori_segnali_analogici);
        setActivityTitle(getActivityTitle().titolo);

        Spinner rangeIngressoSpinner = (Spinner) findViewById(R.id.rangeIngressoSpinner);
        Spinner rangeUscitaSpinner = (Spinner) findViewById(R.id.rangeUscitaSpinner);
        EditText minIngressoEditText = (EditText) findViewById(R.id.minIngressoEditText);
        EditText maxIngressoEditText = (EditText) findViewById(R.id.maxIngressoEditText);
        EditText valoreIngressoEditText = (EditText) findViewById(R.id.valoreIngressoEditText);
        EditText minUscitaEditText = (EditText) findViewById(R.id.minUscitaEditText);
        EditText maxUscitaEditText = (EditText) findViewById(R.id.maxUscitaEditText);
        TextView minIngressoUmisuraTextView = (TextView) findViewById(R.id.minIngressoUmisuraTextView);
        TextView maxIngressoUmisuraTextView = (TextView) findViewById(R.id.maxIngressoUmisuraTextView);
        TextView valoreIngressoUmiusraTextView = (TextView) findViewById(R.id.valoreIngressoUmisuraTextView);
        TextView minUscitaUmisuraTextView = (TextView) findViewById(R.id.minUscitaUmisuraTextView);
        TextView maxUscitaUmisuraTextView = (TextView) findViewById(R.id.maxUscitaUmisuraTextView);
        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

        ranges = RangeSegnale.values();
        String[] items = new String[ranges.length];
        for (int i = 0; i < ranges.length; i++) {
            RangeSegnale range = ranges[i];

            // Custom entries get the localized label instead of numbers, because their bounds come
            // from the user.
            if (range.isPersonalizzato()) {
                items[i] = getString(R.string.personalizzato);
            } else {
                // Predefined entries show their minimum and maximum joined by a dash, followed by
                // the unit text.
                items[i] = String.format("%s-%s %s",
                        String.valueOf(range.minimo),
                        String.valueOf(range.massimo),
                        getString(range.unitaMisura));
            }
        }

        // Both spinners get the same array, so a position means the same range on either side.
        EditTextUtils.fillSpinner(this, rangeIngressoSpinner, items);
        EditTextUtils.fillSpinner(this, rangeUscitaSpinner, items);

        risultatoHelper = new ResultViewHelper(risultatoTextView);
        risultatoHelper.initialize();
        setupEditTexts(minIngressoEditText, maxIngressoEditText, valoreIngressoEditText,
                minUscitaEditText, maxUscitaEditText);
        // The watcher is given the same five fields and registered before the controller starts;
        // the click handler later calls update on that controller before checking whether
        // calculation is blocked.
        InputWatcher calcolatore = new InputWatcher(this);
        calcolatore.setEditTexts(minIngressoEditText, maxIngressoEditText, valoreIngressoEditText,
                minUscitaEditText, maxUscitaEditText);
        getInputController().addHandler(calcolatore);
        getInputController().start();

        rangeIngressoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The input side also passes its value field and unit label, so focus and the
                // value's unit follow the chosen range.
                updateRangeFields(ActivityValoriSegnaliAnalogici.this, minIngressoEditText, minIngressoUmisuraTextView,
                        maxIngressoEditText, maxIngressoUmisuraTextView,
                        valoreIngressoEditText, valoreIngressoUmiusraTextView, pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rangeUscitaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The output side has no value field, so nulls are passed and updateRangeFields
                // skips the value unit and focus handling.
                updateRangeFields(ActivityValoriSegnaliAnalogici.this, minUscitaEditText, minUscitaUmisuraTextView,
                        maxUscitaEditText, maxUscitaUmisuraTextView, null, null,
                        pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is updated before isCalculationBlocked is asked; a blocked state
                // returns here without reading any field.
                getInputController().update();
                if (isCalculationBlocked()) {
                    showBlockedMessage();
                    return;
                }

                try {
                    // Fields for predefined ranges are disabled but still hold the bounds written
                    // by updateRangeFields, so they are parsed the same way as custom ones.
                    double minimoIngresso = EditTextUtils.parseDouble(minIngressoEditText);
                    double massimoIngresso = EditTextUtils.parseDouble(maxIngressoEditText);
                    double valoreIngresso = EditTextUtils.parseDouble(valoreIngressoEditText);
                    double minimoUscita = EditTextUtils.parseDouble(minUscitaEditText);
                    double massimoUscita = EditTextUtils.parseDouble(maxUscitaEditText);

                    // The strict check keeps the input span positive; that span is the divisor of
                    // the scaling below, so equal bounds would divide by zero.
                    if (massimoIngresso <= minimoIngresso)
                        throw new ParametroNonValidoException(massimoIngresso,
                                R.string.max);

                    // The value must lie inside the input range, bounds included, which keeps the
                    // scaled result inside the output range.
                    if (valoreIngresso < minimoIngresso || valoreIngresso > massimoIngresso)
                        throw new ParametroNonValidoException(valoreIngresso,
                                R.string.valore);

                    // The output maximum must also exceed the minimum, so equal or reversed output
                    // bounds are rejected.
                    if (massimoUscita <= minimoUscita)
                        throw new ParametroNonValidoException(massimoUscita,
                                R.string.max);

                    RangeSegnale rangeUscita = ranges[rangeUscitaSpinner.getSelectedItemPosition()];
                    // Linear map: 12 on an input of 4 to 20 into an output of 0 to 10 gives
                    // (12-4)*(10-0)/(20-4)+0 = 5.
                    double valoreUscita = (valoreIngresso - minimoIngresso)
                            * (massimoUscita - minimoUscita)
                            / (massimoIngresso - minimoIngresso) + minimoUscita;
                    String valoreUscitaString = NumberFormatter.format(valoreUscita, 3);

                    // The unit is appended only for predefined output ranges; a custom output
                    // range shows just the number formatted with 3 as the precision argument.
                    if (!rangeUscita.isPersonalizzato()) {
                        valoreUscitaString = String.format("%s %s",
                                valoreUscitaString,
                                getString(rangeUscita.unitaMisura));
                    }

                    risultatoTextView.setText(valoreUscitaString);
                    risultatoHelper.show(scrollView);
                } catch (NessunParametroException ex) {
                    // The previous result is cleared before the error is shown, so a stale value
                    // does not stay on screen.
                    risultatoHelper.clear();
                    showMissingParameterError();
                } catch (ParametroNonValidoException ex) {
                    risultatoHelper.clear();
                    showInvalidParameterError(ex);
                }
            }
        });
    }

    /**
     * Syncs one side's fields with the chosen range. A predefined range writes its minimo and
     * massimo into the fields, disables them and shows its unit; a custom range keeps the typed
     * text, enables the fields and shows "-". The value pair may be null, as on the output side,
     * and then only min and max are touched. It is static, so it reaches ranges and strings
     * through the passed activity.
     */
    public static void updateRangeFields(ActivityValoriSegnaliAnalogici activity,
                                         EditText minEditText, TextView minUmisuraTextView,
                                         EditText maxEditText, TextView maxUmisuraTextView,
                                         EditText valoreEditText, TextView valoreUmisuraTextView,
                                         int rangeSelezionatoIndex) {
        RangeSegnale range = activity.ranges[rangeSelezionatoIndex];
        boolean isPersonalizzato = range.isPersonalizzato();

        if (!isPersonalizzato) {
            minEditText.setText(String.valueOf(range.minimo));
            maxEditText.setText(String.valueOf(range.massimo));
        }

        minEditText.setEnabled(isPersonalizzato);
        maxEditText.setEnabled(isPersonalizzato);
        minUmisuraTextView.setText(isPersonalizzato ? "-" : activity.getString(range.unitaMisura));
        maxUmisuraTextView.setText(isPersonalizzato ? "-" : activity.getString(range.unitaMisura));

        // For a predefined range, min and max are already filled and locked, so focus moves
        // straight to the value field.
        if (valoreEditText != null && !isPersonalizzato) {
            valoreEditText.requestFocus();
        }

        if (valoreUmisuraTextView != null) {
            valoreUmisuraTextView.setText(isPersonalizzato
                    ? "-"
                    : activity.getString(range.unitaMisura));
        }

        // With a custom range on the input side, focus goes to the minimum instead, the first
        // field the user must type.
        if (isPersonalizzato && valoreEditText != null) {
            minEditText.requestFocus();
        }

        EditTextUtils.refreshFields(minEditText, maxEditText, valoreEditText);
    }

}
