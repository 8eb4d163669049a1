/*
 * Computes the total resistance of resistors in series and in parallel, and shows each total in
 * the unit chosen in its result spinner. initViews fills the inherited layout with resistor texts
 * and pictures, sets up the unit spinners and wires the add buttons to the resistor listeners.
 * calcolaSerie and calcolaParallelo read the inherited lists valoriSerie and valoriParallelo,
 * which hold ohms as convertInputValue produces them. Both reject negative values and pass their
 * total to formatResult, which scales it for display. The view lookups need the fragment's layout
 * to exist already.
 */
package it.Bratatix.calcolielettrici.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

import it.Bratatix.androidutils.NumberFormatter;
import app.base.calc.ui.listeners.AddResistorParallelListener;
import app.base.calc.ui.listeners.AddResistorSeriesListener;

public final class FragmentSommaResistori extends
        FragmentSommaComponentiBase {
    public static final FragmentSommaResistoriCompanion Companion =
            new FragmentSommaResistoriCompanion();

    /**
     * Empty holder reached through the single Companion instance; its private constructor stops
     * other instances from being made.
     */
    public static final class FragmentSommaResistoriCompanion {
        private FragmentSommaResistoriCompanion() {
        }
    }

    /** Converts an input value from the unit selected in the spinner to ohms. */
    public static final double convertInputValue(FragmentSommaResistori resistori, double value, int unitPosition) {
        // Positions follow the spinner order set in initViews: 4.7 at position 1 (kΩ) gives 4700
        // Ω, and any position other than 0 to 2 throws.
        switch (unitPosition) {
            case 0:
                return value; // ohm
            case 1:
                return value * 1000; // kohm
            case 2:
                return value * 1000000; // Mohm
            default:
                throw new IllegalArgumentException(
                        "Posizione spinner umisura input non valida: " + unitPosition);
        }
    }

    @Override
    public void initViews() {
        // The base setup runs first, then the layout is given resistor texts and pictures.
        super.initViews();
        ((TextView) findViewOrNull(R.id.descrizione_serie_textview)).setText(R.string.somma_res_serie);
        ((TextView) findViewOrNull(R.id.descrizione_parallelo_textview)).setText(R.string.somma_res_parallelo);
        ((ImageView) findViewOrNull(R.id.serie_imageview)).setImageResource(R.drawable.resistori_serie);
        ((ImageView) findViewOrNull(R.id.parallelo_imageview)).setImageResource(R.drawable.resistori_parallelo);
        this.tipoComponente = "R";
        // The list order ohm, kiloohm, megaohm matches the cases of convertInputValue and
        // formatResult, and 0 is the position of ohm in that list.
        setupUnitSpinners(new int[]{R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm}, 0);
        ((Button) findViewOrNull(R.id.aggiungi_serie_button)).setOnClickListener(
                new AddResistorSeriesListener(this));
        ((Button) findViewOrNull(R.id.aggiungi_parallelo_button)).setOnClickListener(
                new AddResistorParallelListener(this));
    }

    @Override
    public void calcolaSerie() {
        double sum = 0.0;
        // Series resistances add directly: 100 Ω and 220 Ω give 320 Ω, and an empty list gives
        // 0.0.
        for (double value : this.valoriSerie) {
            if (value < 0.0) {
                ParametroNonValidoException parametroNonValidoException = new ParametroNonValidoException();
                parametroNonValidoException.resIdMessage = R.string.resistenza_non_valida;
                // sneakyThrow never returns; the throw keyword only satisfies the compiler while
                // the exception leaves undeclared.
                throw sneakyThrow(parametroNonValidoException);
            } else {
                sum += value;
            }
        }
        TextView textView = (TextView) findViewOrNull(R.id.risultato_serie_textview);
        Spinner spinner = (Spinner) findViewOrNull(R.id.umisura_risultato_serie_spinner);
        textView.setText(formatResult(sum, spinner.getSelectedItemPosition()));
    }

    /** Converts a value in ohms to the unit selected in the spinner and formats it. */
    public final String formatResult(double value, int unitPosition) {
        // Positive infinity, which an empty parallel list produces, is shown as "0".
        if ((value == Double.POSITIVE_INFINITY ? 1 : 0) != 0) {
            return "0";
        }
        // Divides ohms down to the chosen unit: 4700 Ω at position 1 gives 4.7 kΩ, and 2200000 Ω
        // at position 2 gives 2.2 MΩ.
        switch (unitPosition) {
            case 0:
                break;
            case 1:
                value /= 1000.0d;
                break;
            case 2:
                value /= 1000000.0d;
                break;
            default:
                throw new IllegalArgumentException(
                        "Posizione spinner umisura risultato non valida: " + unitPosition);
        }
        String formatted = NumberFormatter.formattaNumeroConCifreTotaliMassime(value, 10);
        return formatted;
    }

    @Override
    public void calcolaParallelo() {
        double sum = 0.0;
        // Parallel resistances add as reciprocals: 100 Ω and 100 Ω give sum 0.01 + 0.01 = 0.02 and
        // a total of 50 Ω.
        for (double value : this.valoriParallelo) {
            if (value < 0.0) {
                ParametroNonValidoException parametroNonValidoException = new ParametroNonValidoException();
                parametroNonValidoException.resIdMessage = R.string.resistenza_non_valida;
                throw sneakyThrow(parametroNonValidoException);
            } else if (value == 0.0) {
                // a zero resistance in parallel makes the total zero
                sum = Double.POSITIVE_INFINITY;
                break;
            } else {
                sum += 1.0d / value;
            }
        }
        // An empty list leaves sum at 0, so total is positive infinity and shows as "0"; after a
        // zero value sum is infinity and total is 0.0.
        double total = 1.0d / sum;
        TextView textView = (TextView) findViewOrNull(R.id.risultato_parallelo_textview);
        Spinner spinner = (Spinner) findViewOrNull(R.id.umisura_risultato_parallelo_spinner);
        textView.setText(formatResult(total, spinner.getSelectedItemPosition()));
    }

    /** Returns the view with the given id in the fragment layout, or null when there is no layout. */
    private View findViewOrNull(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    /** Throws the given exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to the inferred T lets any Throwable pass through a method that
        // declares only T.
        throw (T) throwable;
    }
}
