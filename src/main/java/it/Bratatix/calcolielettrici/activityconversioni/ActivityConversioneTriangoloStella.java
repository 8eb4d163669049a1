/*
 * Converts three resistances between delta and star networks. onCreate wires three value fields,
 * each with a unit spinner defaulting to ohm, plus a connection spinner whose listener relabels
 * the fields as delta sides or star arms. On calculate, toOhms normalises each value to ohms and
 * the selected branch applies the matching formulas. The three results appear one per line through
 * ResultViewHelper. Input errors arrive as the two checked exceptions declared by toOhms and are
 * reported without a result.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import app.ui.layout.BaseActivity;
import shared.core.calc.data.ResistorNetwork;
import it.lannono.androidutils.unit.Formatter;
import it.lannono.androidutils.unit.NumberFormatContext;
import app.calculator.ElementoScheda;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityConversioneTriangoloStella extends BaseActivity {
    /**
     * Created in onCreate before the calculate listener is attached; the click handler uses it to
     * show or hide the result.
     */
    public ResultViewHelper animation;
    public HashMap _$_findViewCache;

    /**
     * Lazy id-to-view cache shared by onCreate, the click handler and the selection listener; a
     * miss stores null and is looked up again.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_triangolo_stella);
        ElementoScheda title = this.getActivityTitle();
        this.setActivityTitle(title != null ? Integer.valueOf(title.titleRes) : null);
        ((EditText)this._$_findCachedViewById(R.id.r1EditText)).requestFocus();
        EditText[] editTexts = new EditText[]{(EditText)this._$_findCachedViewById(R.id.r1EditText), (EditText)this._$_findCachedViewById(R.id.r2EditText), (EditText)this._$_findCachedViewById(R.id.r3EditText)};
        this.registerEditTexts(editTexts);
        ResultViewHelper resultAnimation = new ResultViewHelper((TextView)this._$_findCachedViewById(R.id.risultato_textview));
        this.animation = resultAnimation;
        // The result view starts in its reset state before any calculation.
        resultAnimation.reset();
        // Position 0 means delta to star; both the click handler and CollegamentoSelectionListener
        // branch on this index.
        String[] collegamenti = new String[]{"Δ -> Y", "Y -> Δ"};
        EditTextUtils.initSpinner(this, (Spinner)this._$_findCachedViewById(R.id.collegamento_spinner), collegamenti);
        // This order must match toOhms: 0 milliohm, 1 ohm, 2 kiloohm, 3 megaohm.
        int[] units = new int[]{R.string.unit_milliohm, R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm};
        this.setSpinnerResources((Spinner)this._$_findCachedViewById(R.id.umisuraR1Spinner), units);
        ((Spinner)this._$_findCachedViewById(R.id.umisuraR1Spinner)).setSelection(1);
        this.setSpinnerResources((Spinner)this._$_findCachedViewById(R.id.umisuraR2Spinner), units);
        ((Spinner)this._$_findCachedViewById(R.id.umisuraR2Spinner)).setSelection(1);
        this.setSpinnerResources((Spinner)this._$_findCachedViewById(R.id.umisuraR3Spinner), units);
        ((Spinner)this._$_findCachedViewById(R.id.umisuraR3Spinner)).setSelection(1);
        Spinner collegamentoSpinner = (Spinner)this._$_findCachedViewById(R.id.collegamento_spinner);
        // The listener is set after the spinner's items exist, so it relabels the fields to match
        // the selected connection.
        EditTextUtils.setOnItemSelected(collegamentoSpinner, new CollegamentoSelectionListener());
        ((Button)this._$_findCachedViewById(R.id.calcola_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityConversioneTriangoloStella activity = ActivityConversioneTriangoloStella.this;
                // The keyboard is hidden before validation, so it is also dismissed when the
                // calculation is skipped or fails.
                activity.hideKeyboard();
                if(activity.shouldSkipCalculation()) {
                    activity.onCalculationSkipped();
                    return;
                }

                try {
                    // the exceptions are thrown by Kotlin code, which declares none
                    if(false) {
                        throw (NessunParametroException) null;
                    }
                    if(false) {
                        throw (ParametroNonValidoException) null;
                    }

                    // Each value comes back in ohms; the first field that fails ends the
                    // calculation through its exception, and no result is written.
                    double r1 = toOhms(activity, (EditText)activity._$_findCachedViewById(R.id.r1EditText), (Spinner)activity._$_findCachedViewById(R.id.umisuraR1Spinner));
                    double r2 = toOhms(activity, (EditText)activity._$_findCachedViewById(R.id.r2EditText), (Spinner)activity._$_findCachedViewById(R.id.umisuraR2Spinner));
                    double r3 = toOhms(activity, (EditText)activity._$_findCachedViewById(R.id.r3EditText), (Spinner)activity._$_findCachedViewById(R.id.umisuraR3Spinner));
                    // r1, r2 and r3 follow field order: Rab, Rbc and Rac for delta input, or Ra,
                    // Rb and Rc for star input.
                    ResistorNetwork input = new ResistorNetwork(r1, r2, r3);
                    NumberFormatContext formatter = new NumberFormatContext(activity, 5);
                    Spinner spinner = (Spinner)activity._$_findCachedViewById(R.id.collegamento_spinner);
                    if(spinner.getSelectedItemPosition() == 0) {
                        // delta -> star
                        double sum = input.r1 + input.r2 + input.r3;
                        // Each arm is the product of its two adjacent sides over the sum: Ra =
                        // Rab·Rac/sum, Rb = Rab·Rbc/sum, Rc = Rbc·Rac/sum. For example, three 30 Ω
                        // sides give a sum of 90, so each arm is 900/90 = 10 Ω. A zero sum gives
                        // NaN rather than an exception, because double division does not throw.
                        ResistorNetwork star = new ResistorNetwork(input.r1 * input.r3 / sum, input.r1 * input.r2 / sum, input.r2 * input.r3 / sum);
                        String ra = String.format("%s = %s", Arrays.copyOf(new Object[]{"Ra", Formatter.format(formatter, star.r1)}, 2));
                        String rb = String.format("%s = %s", Arrays.copyOf(new Object[]{"Rb", Formatter.format(formatter, star.r2)}, 2));
                        String rc = String.format("%s = %s", Arrays.copyOf(new Object[]{"Rc", Formatter.format(formatter, star.r3)}, 2));
                        TextView resultView = (TextView)activity._$_findCachedViewById(R.id.risultato_textview);
                        // The three labelled results are joined one per line into the single
                        // result view.
                        resultView.setText(String.format("%s\n%s\n%s", Arrays.copyOf(new Object[]{ra, rb, rc}, 3)));
                    } else {
                        // star -> delta
                        double products = input.r2 * input.r3 + (input.r1 * input.r3 + input.r1 * input.r2);
                        // products is the sum of the pairwise products, and each side divides it
                        // by the arm opposite that side: Rab = P/Rc, Rbc = P/Ra, Rac = P/Rb. For
                        // example, three 10 Ω arms give P = 300, so each side is 30 Ω, which
                        // reverses the delta example. A zero arm divides by zero and yields
                        // infinity or NaN.
                        ResistorNetwork delta = new ResistorNetwork(products / input.r3, products / input.r1, products / input.r2);
                        String rab = String.format("%s = %s", Arrays.copyOf(new Object[]{"Rab", Formatter.format(formatter, delta.r1)}, 2));
                        String rbc = String.format("%s = %s", Arrays.copyOf(new Object[]{"Rbc", Formatter.format(formatter, delta.r2)}, 2));
                        String rac = String.format("%s = %s", Arrays.copyOf(new Object[]{"Rac", Formatter.format(formatter, delta.r3)}, 2));
                        TextView resultView = (TextView)activity._$_findCachedViewById(R.id.risultato_textview);
                        resultView.setText(String.format("%s\n%s\n%s", Arrays.copyOf(new Object[]{rab, rbc, rac}, 3)));
                    }

                    // Reached only when all three values converted without an exception.
                    activity.animation.show((ScrollView)activity._$_findCachedViewById(R.id.scrollview));
                } catch (NessunParametroException e) {
                    // A missing value shows the missing-parameters message and hides any earlier
                    // result.
                    activity.showMissingParameters();
                    activity.animation.hide();
                } catch (ParametroNonValidoException e) {
                    // An invalid value shows its message and empties the result text.
                    activity.showInvalidParameter(e);
                    TextView resultView = (TextView)activity._$_findCachedViewById(R.id.risultato_textview);
                    resultView.setText((CharSequence)null);
                }
            }
        });
    }

    /**
     * Scales by the unit spinner's position: 0 divides by 1000, 1 keeps the value, 2 multiplies by
     * 1000 and 3 by 1 000 000; for example, 4.7 at position 2 gives 4700 Ω. The declared
     * exceptions can only come from EditTextUtils.getDouble, the only call that reads the field.
     * Any other position, including -1 when nothing is selected, throws IllegalArgumentException,
     * which the click handler does not catch.
     */
    public static final double toOhms(ActivityConversioneTriangoloStella activity, EditText text, Spinner spinner)
            throws NessunParametroException, ParametroNonValidoException {
        double ohms;
        switch(spinner.getSelectedItemPosition()) {
        case 0:
            ohms = EditTextUtils.getDouble(text) / 1000;
            break;
        case 1:
            ohms = EditTextUtils.getDouble(text);
            break;
        case 2:
            ohms = EditTextUtils.getDouble(text) * 1000;
            break;
        case 3:
            ohms = EditTextUtils.getDouble(text) * 1000000;
            break;
        default:
            throw new IllegalArgumentException(new StringBuilder().append("Posizione spinner umisura non gestita: ").append(spinner.getSelectedItemPosition()).toString());
        }

        return ohms;
    }

    /**
     * One-argument Kotlin function, arity 1 passed to Lambda, adapting the spinner selection
     * callback; invoke forwards the position and returns Unit.
     */
    private final class CollegamentoSelectionListener extends Lambda<Unit> implements Function1<Integer, Unit> {
        CollegamentoSelectionListener() {
            super(1);
        }

        @Override
        public Unit invoke(Integer position) {
            this.onCollegamentoSelected(position);
            return Unit.INSTANCE;
        }

        /**
         * Position 0 (Δ -> Y) labels the fields as delta sides Rab, Rbc and Rac; any other
         * position labels them as star arms Ra, Rb and Rc, matching how the click handler reads
         * r1, r2 and r3.
         */
        public final void onCollegamentoSelected(Number position) {
            TextView textView;
            if(position.intValue() == 0) {
                textView = (TextView)ActivityConversioneTriangoloStella.this._$_findCachedViewById(R.id.r1TextView);
                textView.setText("Rab:");
                textView = (TextView)ActivityConversioneTriangoloStella.this._$_findCachedViewById(R.id.r2TextView);
                textView.setText("Rbc:");
                textView = (TextView)ActivityConversioneTriangoloStella.this._$_findCachedViewById(R.id.r3TextView);
                textView.setText("Rac:");
            } else {
                textView = (TextView)ActivityConversioneTriangoloStella.this._$_findCachedViewById(R.id.r1TextView);
                textView.setText("Ra:");
                textView = (TextView)ActivityConversioneTriangoloStella.this._$_findCachedViewById(R.id.r2TextView);
                textView.setText("Rb:");
                textView = (TextView)ActivityConversioneTriangoloStella.this._$_findCachedViewById(R.id.r3TextView);
                textView.setText("Rc:");
            }

        }
    }
}
