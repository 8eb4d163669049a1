/*
 * Decodes an SMD resistor code typed by the user into a resistance and, when the code carries one,
 * a tolerance. On calculate, the text and the top bar, bottom bar and BS1852 options go into a new
 * SmdResistorCode. Its results are formatted into the result view, which the ResultViewHelper then
 * reveals; a missing or invalid parameter hides the result and shows an error instead. Views are
 * looked up through findCachedView, which stores findViewById results in a map. Two
 * CheckedChangeListener instances, with ids 0 and 1, keep the bar checkboxes exclusive.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import app.ui.layout.BaseActivity;
import app.electrical.SmdResistorCode;
import it.lannono.androidutils.unit.NumberFormatContext;
import app.calculator.ElementoScheda;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Activity di ausilio per la lettura del codice smd dei resistori.
 */
public final class ActivityCodiceResistoriSMD extends BaseActivity {

    /**
     * Created in onCreate and read by the click handler through getAnimationRisultati.
     */
    public ResultViewHelper animationRisultati;
    @SuppressWarnings("Convert2Lambda")

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codice_resistori_smd);
        ElementoScheda activityTitle = getActivityTitle();
        // getActivityTitle may return null here. The title resource is boxed, and null is passed
        // on when there is no title.
        setActionBarTitle(activityTitle != null ? Integer.valueOf(activityTitle.titleRes) : null);
        ((EditText) findCachedView(R.id.codiceEditText)).setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.animationRisultati = new ResultViewHelper((TextView) findCachedView(R.id.risultato_textview));
        this.animationRisultati.init();
        ((CheckBox) findCachedView(R.id.barra_sopra_checkbox)).setOnCheckedChangeListener(new ActivityCodiceResistoriSMD$CheckedChangeListener(0, this));
        ((CheckBox) findCachedView(R.id.barra_sotto_checkbox)).setOnCheckedChangeListener(new ActivityCodiceResistoriSMD$CheckedChangeListener(1, this));
        ((Button) findCachedView(R.id.calcola_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityCodiceResistoriSMD.this.hideKeyboard();
                // The lock is checked after the keyboard is hidden and before any parsing, so a
                // locked screen never builds a code or touches the result.
                if (ActivityCodiceResistoriSMD.this.isLocked()) {
                    ActivityCodiceResistoriSMD.this.showLockedMessage();
                    return;
                }
                try {
                    // L'eccezione può essere lanciata senza essere dichiarata
                    if (false) {
                        throw (NessunParametroException) null;
                    }
                    String codiceString = EditTextUtils.editTextParseString((EditText) ActivityCodiceResistoriSMD.this.findCachedView(R.id.codiceEditText));
                    // A new SmdResistorCode is built on every click, so options set on an earlier
                    // click, such as useBs1852, never carry over.
                    SmdResistorCode codice = new SmdResistorCode(codiceString);
                    CheckBox checkBox = (CheckBox) ActivityCodiceResistoriSMD.this.findCachedView(R.id.barra_sopra_checkbox);
                    codice.setBarraSopra(checkBox.isChecked());
                    CheckBox checkBox2 = (CheckBox) ActivityCodiceResistoriSMD.this.findCachedView(R.id.barra_sotto_checkbox);
                    codice.setBarraSotto(checkBox2.isChecked());
                    CheckBox checkBox3 = (CheckBox) ActivityCodiceResistoriSMD.this.findCachedView(R.id.bs1852CheckBox);
                    if (checkBox3.isChecked()) {
                        // BS1852 mode is only ever switched on here; an unchecked box leaves the
                        // code's default.
                        codice.useBs1852();
                    }
                    double resistenza = codice.getResistance();
                    ActivityCodiceResistoriSMD activity = ActivityCodiceResistoriSMD.this;
                    String risultato = new NumberFormatContext(activity, 5).format(resistenza);
                    Double tolleranza = codice.getTolerance();
                    TextView textView = (TextView) ActivityCodiceResistoriSMD.this.findCachedView(R.id.risultato_textview);
                    // Without a tolerance, the text is just the formatted resistance. With one, it
                    // becomes four parts joined by single spaces: the resistance, "±", the
                    // tolerance formatted by formatAuto, and the percent string.
                    if (tolleranza != null) {
                        Object[] objArr = {risultato, "±", NumberFormatter.formatAuto(tolleranza.doubleValue()), ActivityCodiceResistoriSMD.this.getString(R.string.punt_percent)};
                        risultato = String.format("%s %s %s %s", Arrays.copyOf(objArr, objArr.length));
                    }
                    textView.setText(risultato);
                    // The helper reveals the result using the scroll view. Both catch branches
                    // hide it again, so an old result is not left showing beside an error.
                    ActivityCodiceResistoriSMD.getAnimationRisultati(ActivityCodiceResistoriSMD.this).show((ScrollView) ActivityCodiceResistoriSMD.this.findCachedView(R.id.scrollview));
                } catch (NessunParametroException e) {
                    ActivityCodiceResistoriSMD.getAnimationRisultati(ActivityCodiceResistoriSMD.this).hide();
                    ActivityCodiceResistoriSMD.this.showMissingParametersError();
                } catch (ParametroNonValidoException e) {
                    ActivityCodiceResistoriSMD.getAnimationRisultati(ActivityCodiceResistoriSMD.this).hide();
                    ActivityCodiceResistoriSMD.this.showInvalidParameterError(e);
                }
            }
        });
    }

    public static final ResultViewHelper getAnimationRisultati(ActivityCodiceResistoriSMD activity) {
        return activity.animationRisultati;
    }

    /**
     * A map from view id to view, created on first use. It is valid only for the current content
     * view, which onCreate sets before the first lookup.
     */
    public HashMap viewCache;

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null lookup is stored too, but get then returns null, so the next call runs
        // findViewById again.
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(id, findViewById);
        return findViewById;
    }
}
