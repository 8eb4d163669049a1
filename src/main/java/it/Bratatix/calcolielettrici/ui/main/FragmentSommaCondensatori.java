/*
 * Computes the total capacitance of capacitors in series and in parallel, and shows each total in
 * the unit chosen in its result spinner. initViews fills the layout inherited from
 * FragmentSommaComponentiBase with capacitor texts and pictures, sets up the unit spinners and
 * wires the add buttons to the capacitor listeners. calcolaSerie and calcolaParallelo read the
 * inherited lists valoriSerie and valoriParallelo, which hold microfarads as convertInputValue
 * produces them. Both reject negative values and pass their total to formatResult. Every view
 * lookup goes through getView, so these methods need the fragment's layout to exist already.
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
import app.base.calc.ui.listeners.AddCapacitorParallelListener;
import app.base.calc.ui.listeners.AddCapacitorSeriesListener;

public final class FragmentSommaCondensatori extends
        FragmentSommaComponentiBase {
    public static final FragmentSommaCondensatoriCompanion Companion =
            new FragmentSommaCondensatoriCompanion();

    /**
     * Empty holder reached through the single Companion instance; its private constructor stops
     * other instances from being made.
     */
    public static final class FragmentSommaCondensatoriCompanion {
        private FragmentSommaCondensatoriCompanion() {
        }
    }

    /** Converts an input value from the unit selected in the spinner to microfarads. */
    public static final double convertInputValue(FragmentSommaCondensatori condensatori, double value, int unitPosition) {
        // Positions follow the spinner order set in initViews: 4700 at position 0 (pF) gives 4700
        // / 1000000 = 0.0047 µF, and any position other than 0 to 3 throws.
        switch (unitPosition) {
            case 0:
                return value / 1000000; // pF
            case 1:
                return value / 1000; // nF
            case 2:
                return value; // uF
            case 3:
                return value * 1000000; // F
            default:
                throw new IllegalArgumentException(
                        "Posizione spinner umisura input non valida: " + unitPosition);
        }
    }

    @Override
    public void initViews() {
        // The base setup runs first, then the layout is given capacitor texts and pictures.
        super.initViews();
        ((TextView) findViewOrNull(R.id.descrizione_serie_textview)).setText(R.string.somma_condensatori_serie);
        ((TextView) findViewOrNull(R.id.descrizione_parallelo_textview)
        ).setText(R.string.somma_condensatori_parallelo);
        ((ImageView) findViewOrNull(R.id.serie_imageview)).setImageResource(R.drawable.condensatori_serie);
        ((ImageView) findViewOrNull(R.id.parallelo_imageview)).setImageResource(R.drawable.condensatori_parallelo);
        this.tipoComponente = "C";
        // The list order pF, nF, µF, F matches the cases of convertInputValue and formatResult,
        // and 2 is the position of microfarad in that list.
        setupUnitSpinners(new int[]{R.string.unit_picofarad, R.string.unit_nanofarad, R.string.unit_microfarad,
                R.string.unit_farad}, 2);
        ((Button) findViewOrNull(R.id.aggiungi_serie_button)).setOnClickListener(
                new AddCapacitorSeriesListener(this));
        ((Button) findViewOrNull(R.id.aggiungi_parallelo_button)).setOnClickListener(
                new AddCapacitorParallelListener(this));
    }

    @Override
    public void calcolaSerie() {
        double sum = 0.0;
        // Series capacitances add as reciprocals: 2 µF and 2 µF give sum 0.5 + 0.5 = 1.0 and a
        // total of 1.0 µF.
        for (double value : this.valoriSerie) {
            if (value < 0.0) {
                ParametroNonValidoException parametroNonValidoException = new ParametroNonValidoException();
                parametroNonValidoException.resIdMessage = R.string.resistenza_non_valida;
                // sneakyThrow never returns; the throw keyword only satisfies the compiler, and
                // the exception leaves the method with its message resource set but without being
                // declared.
                throw sneakyThrow(parametroNonValidoException);
            } else if (value == 0.0) {
                // a zero capacitance in series makes the total zero
                sum = Double.POSITIVE_INFINITY;
                break;
            } else {
                sum += 1.0d / value;
            }
        }
        // With an empty list sum stays 0, so 1 / 0 gives positive infinity, which formatResult
        // shows as "0"; after a zero value sum is infinity and total is 0.0.
        double total = 1.0d / sum;
        TextView textView = (TextView) findViewOrNull(R.id.risultato_serie_textview);
        Spinner spinner = (Spinner) findViewOrNull(R.id.umisura_risultato_serie_spinner);
        textView.setText(formatResult(total, spinner.getSelectedItemPosition()));
    }

    /** Converts a value in microfarads to the unit selected in the spinner and formats it. */
    public final String formatResult(double value, int unitPosition) {
        double factor;
        // Positive infinity is answered with "0" before any scaling takes place.
        if ((value == Double.POSITIVE_INFINITY ? 1 : 0) != 0) {
            return "0";
        }
        // Scales microfarads to the chosen unit, the inverse of convertInputValue: 0.0047 µF at
        // position 0 becomes 4700 pF, and 2200 µF at position 3 becomes 0.0022 F.
        switch (unitPosition) {
            case 0:
                factor = 1000000.0d;
                value *= factor;
                break;
            case 1:
                factor = 1000.0d;
                value *= factor;
                break;
            case 2:
                break;
            case 3:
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
        // Parallel capacitances add directly, so 2 µF and 3 µF give 5 µF; an empty list gives 0.0
        // and a zero value adds nothing.
        for (double value : this.valoriParallelo) {
            if (value < 0.0) {
                ParametroNonValidoException parametroNonValidoException = new ParametroNonValidoException();
                parametroNonValidoException.resIdMessage = R.string.resistenza_non_valida;
                throw sneakyThrow(parametroNonValidoException);
            } else {
                sum += value;
            }
        }
        TextView textView = (TextView) findViewOrNull(R.id.risultato_parallelo_textview);
        Spinner spinner = (Spinner) findViewOrNull(R.id.umisura_risultato_parallelo_spinner);
        textView.setText(formatResult(sum, spinner.getSelectedItemPosition()));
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
