/*
 * Runs the shared series/parallel sum screen for resistors. It sets the titles, images, the "R"
 * symbol and three units, then wires each add button to read the typed number, scale it to the
 * unit at spinner position 0, store it with a text label in the series or parallel list, and
 * recompute that list's total. The totals come from ElectricalFormulas and are scaled back to the
 * unit chosen on the result spinner. The input scaling multiplies and the output scaling divides
 * by the same factors, so the two switches must stay in step.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.ElectricalFormulas;
import it.Bratatix.calcolielettrici.R;

/**
 * Activity per la somma di resistenze nei circuiti serie o paralleli.
 */
public class ActivitySommaResistori
        extends BaseSumActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setScreenTitle(R.string.somma_resistori);
        setSeriesTitle(R.string.somma_res_serie);
        setParallelTitle(R.string.somma_res_parallelo);
        setSeriesImage(R.drawable.resistori_serie);
        setParallelImage(R.drawable.resistori_parallelo);
        setComponentSymbol("R");

        int[] idUmisure = {R.string.unit_ohm, R.string.unit_kiloohm,
                R.string.unit_megaohm};
        // Position 0 is the unit that convertToBaseUnit leaves unchanged, so values typed in the
        // preselected unit are stored as entered.
        setUnits(idUmisure, 0);

        setSeriesAddListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readInput(new InputListener() {
                    @Override
                    public void onInput(EditText editText, Spinner spinner) {
                        try {
                            // The number is in the unit picked on the spinner; empty or invalid
                            // text throws one of the exceptions caught below, and then nothing is
                            // added.
                            double valoreResistenza = parseEditText(editText);
                            // Scales to the position-0 unit: 4.7 at position 1 becomes 4.7 × 1000
                            // = 4700, and at position 2 becomes 4700000.
                            double valoreResistenzaBase = convertToBaseUnit(valoreResistenza,
                                    spinner.getSelectedItemPosition());

                            // The stored label is the raw typed text plus the spinner caption,
                            // independent of the scaled value.
                            String descrizioneResistore = String.format("%s %s",
                                    editText.getText().toString(),
                                    spinner.getSelectedItem().toString());
                            // Stored before the total is refreshed, so the new resistor counts in
                            // the result shown right after.
                            addComponent(SumType.SERIE, valoreResistenzaBase, descrizioneResistore);

                            // Can throw ParametroNonValidoException from the formula, which is
                            // reported the same way as a bad input.
                            updateSeriesResult();
                        } catch (NessunParametroException e) {
                            showError(e);
                        } catch (ParametroNonValidoException e) {
                            showError(e);
                        }
                    }
                });
            }
        });

        setParallelAddListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readInput(new InputListener() {
                    @Override
                    public void onInput(EditText editText, Spinner spinner) {
                        try {
                            double valoreResistenza = parseEditText(editText);
                            double valoreResistenzaBase = convertToBaseUnit(valoreResistenza,
                                    spinner.getSelectedItemPosition());

                            String descrizioneResistore = String.format("%s %s",
                                    editText.getText().toString(),
                                    spinner.getSelectedItem().toString());
                            // The parallel path is identical except for the list it adds to and
                            // the result it refreshes.
                            addComponent(SumType.PARALLELO, valoreResistenzaBase, descrizioneResistore);

                            updateParallelResult();
                        } catch (NessunParametroException e) {
                            showError(e);
                        } catch (ParametroNonValidoException e) {
                            showError(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Multiplies by 1000 or 1000000 according to spinner position; an unknown position logs a
     * warning and yields 0, which is then stored as a zero-valued resistor.
     */
    private double convertToBaseUnit(double valore, int posizioneUnitaMisura) {
        switch (posizioneUnitaMisura) {
            case 0: return valore;
            case 1: return valore * 1000;
            case 2: return valore * 1000000;
            default:
                Log.w("Somma resistenze", "Posizione spinner umisura input non valida: " +
                        posizioneUnitaMisura);
                return 0;
        }
    }

    private String formatOutput(double valore, int posizioneUnitaMisura) {
        // A positive infinite total is shown as "0" instead of being scaled and formatted.
        if(valore == Double.POSITIVE_INFINITY) return "0";

        // Inverse of convertToBaseUnit: a total of 4700 shown at position 1 becomes 4.7, and at
        // position 2 becomes 0.0047.
        switch (posizioneUnitaMisura) {
            case 0: break;
            case 1: valore /= 1000; break;
            case 2: valore /= 1000000; break;
            default:
                Log.w("Somma resistenze", "Posizione spinner umisura risultato " +
                        "non valida: " + posizioneUnitaMisura);
                valore = 0;
                break;
        }

        return NumberFormatter.toDisplayString(valore, 10);
    }

    @Override
    protected void updateSeriesResult() throws ParametroNonValidoException {
        // The series total is computed from every stored series value, in the position-0 unit.
        double valoreResistenzaBase = ElectricalFormulas.resistorsInSeries(
                getSeriesValues());
        Spinner spinnerUmisuraRisultato = getSeriesUnitSpinner();
        String formattedOutput = formatOutput(valoreResistenzaBase,
                spinnerUmisuraRisultato.getSelectedItemPosition());

        getSeriesResultView().setText(formattedOutput);
    }

    @Override
    protected void updateParallelResult() throws ParametroNonValidoException {
        // Same as the series update, but over the parallel list and its own spinner and result
        // view.
        double valoreResistenzaBase = ElectricalFormulas.resistorsInParallel(
                getParallelValues());
        Spinner spinnerUmisuraRisultato = getParallelUnitSpinner();
        String formattedOutput = formatOutput(valoreResistenzaBase,
                spinnerUmisuraRisultato.getSelectedItemPosition());

        getParallelResultView().setText(formattedOutput);
    }
}
