/*
 * Runs the shared series/parallel sum screen for capacitors. It sets the titles, images, the "C"
 * symbol and three units, then wires each add button to the same steps: read the typed number,
 * scale it to the unit at spinner position 2, store it with a text label in the series or parallel
 * list, and recompute that list's total. The totals come from ElectricalFormulas and are scaled
 * back to whatever unit the result spinner shows. The input and output conversions are exact
 * inverses around position 2, so both must change together if the unit list changes.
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
 * Activity per la somma di condensatori nei circuiti serie o paralleli.
 */
public class ActivitySommaCondensatori
        extends BaseSumActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setScreenTitle(R.string.somma_condensatori);
        setSeriesTitle(R.string.somma_condensatori_serie);
        setParallelTitle(R.string.somma_condensatori_parallelo);
        setSeriesImage(R.drawable.condensatori_serie);
        setParallelImage(R.drawable.condensatori_parallelo);
        setComponentSymbol("C");

        int[] idUmisure = {R.string.unit_picofarad, R.string.unit_nanofarad,
                R.string.unit_microfarad};
        // Position 2 here is the same position that convertToBaseUnit leaves unscaled, so values
        // typed in the preselected unit pass through unchanged.
        setUnits(idUmisure, 2);

        setSeriesAddListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readInput(new InputListener() {
                    @Override
                    public void onInput(EditText editText, Spinner spinner) {
                        try {
                            // The number is still in the unit picked on the spinner, not yet
                            // scaled; empty or malformed text raises one of the two exceptions
                            // caught below, so nothing is stored.
                            double valoreInFarad = parseEditText(editText);
                            // Scales to the position-2 unit: 470 at position 0 becomes 470 /
                            // 1000000 = 0.00047, and 470 at position 1 becomes 0.47.
                            double valoreInFaradBase = convertToBaseUnit(valoreInFarad,
                                    spinner.getSelectedItemPosition());

                            // The label keeps the text exactly as typed plus the spinner's
                            // caption, so it shows the user's own unit rather than the converted
                            // value.
                            String descrizioneCondensatore = String.format("%s %s",
                                    editText.getText().toString(),
                                    spinner.getSelectedItem().toString());
                            // The value is added before the total is recomputed, so the new
                            // capacitor is included in the result shown next.
                            addComponent(SumType.SERIE, valoreInFaradBase, descrizioneCondensatore);

                            // Recomputes from the whole series list and may throw
                            // ParametroNonValidoException, which is shown through showError like
                            // an input error.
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
                            double valoreInFarad = parseEditText(editText);
                            double valoreInFaradBase = convertToBaseUnit(valoreInFarad,
                                    spinner.getSelectedItemPosition());

                            String descrizioneCondensatore = String.format("%s %s",
                                    editText.getText().toString(),
                                    spinner.getSelectedItem().toString());
                            // The parallel path mirrors the series one; only the target list and
                            // the result that is refreshed differ.
                            addComponent(SumType.PARALLELO, valoreInFaradBase,
                                    descrizioneCondensatore);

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
     * Maps a spinner position to the position-2 unit by dividing by 1000000 or 1000. An unknown
     * position logs a warning and yields 0, which is then stored as a zero-valued component.
     */
    private double convertToBaseUnit(double valore, int posizioneUnitaMisura) {
        switch (posizioneUnitaMisura) {
            case 0: return valore / 1000000;
            case 1: return valore / 1000;
            case 2: return valore;
            default:
                Log.w("Somma condensatori", "Posizione spinner umisura input non " +
                        "valida: " + posizioneUnitaMisura);
                return 0;
        }
    }

    private String formatOutput(double valore, int posizioneUnitaMisura) {
        // A positive infinite total is shown as "0" before any scaling, since multiplying infinity
        // would only keep it infinite.
        if(valore == Double.POSITIVE_INFINITY) return "0";

        // Inverse of convertToBaseUnit: a total of 0.00047 shown at position 0 becomes 0.00047 ×
        // 1000000 = 470, and at position 1 becomes 0.47.
        switch (posizioneUnitaMisura) {
            case 0: valore *= 1000000; break;
            case 1: valore *= 1000; break;
            case 2: break;
            default:
                Log.w("Somma condensatori", "Posizione spinner umisura risultato " +
                        "non valida: " + posizioneUnitaMisura);
                valore = 0;
                break;
        }

        return NumberFormatter.toDisplayString(valore, 10);
    }

    @Override
    protected void updateSeriesResult() throws ParametroNonValidoException {
        // The series total is always computed from every stored series value, not only the latest
        // one, and is expressed in the position-2 unit.
        double valoreCapacitaBase = ElectricalFormulas.capacitorsInSeries(getSeriesValues());
        Spinner spinnerUmisuraRisultato = getSeriesUnitSpinner();
        String formattedOutput = formatOutput(valoreCapacitaBase,
                spinnerUmisuraRisultato.getSelectedItemPosition());

        getSeriesResultView().setText(formattedOutput);
    }

    @Override
    protected void updateParallelResult() throws ParametroNonValidoException {
        // Same as the series update, but over the parallel list and its own result spinner and
        // text view.
        double valoreCapacitaBase = ElectricalFormulas.capacitorsInParallel(getParallelValues());
        Spinner spinnerUmisuraRisultato = getParallelUnitSpinner();
        String formattedOutput = formatOutput(valoreCapacitaBase,
                spinnerUmisuraRisultato.getSelectedItemPosition());

        getParallelResultView().setText(formattedOutput);
    }
}
