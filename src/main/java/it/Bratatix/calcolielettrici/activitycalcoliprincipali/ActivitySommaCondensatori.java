/*
 * Adds capacitors in series and in parallel and shows each equivalent capacitance in a unit the
 * user picks. Each button visits every input field, converts the entry to microfarads and stores
 * it under its connection type, then recomputes that side's result. toBaseUnit and formatResult
 * switch on the same spinner positions (0 pF, 1 nF, 2 µF), so the unit list passed to setUnits
 * must stay in that order. Parallel values are summed, while series values go through
 * SumCalculator.reciprocalSum, which is the opposite of the resistor screen.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import core.app.calc.calculators.SeriesParallelActivity;
import core.app.calc.model.SumCalculator;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

public class ActivitySommaCondensatori extends SeriesParallelActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inside the visitor, each input is converted and added as a SERIE value, and the series
        // total is refreshed after every single add. The try/catch sits inside visit, so a bad
        // field reports its error without leaving the visit call.
        addSeriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forEachInput(new InputVisitor() {
                    @Override
                    public void visit(EditText editText, Spinner unita) {
                        try {
                            // lets the catch clauses below compile
                            if (false) {
                                throw (NessunParametroException) null;
                            }
                            if (false) {
                                throw (ParametroNonValidoException) null;
                            }
                            double c = EditTextUtils.getDouble(editText);
                            // The spinner position selects the scale; all stored values are in
                            // microfarads.
                            double c1 = toBaseUnit(ActivitySommaCondensatori.this, c, unita.getSelectedItemPosition());
                            // The description keeps the text and unit exactly as typed, not the
                            // converted value.
                            String descrizione = String.format("%s %s", editText.getText().toString(), unita.getSelectedItem().toString());
                            addValue(ConnectionType.SERIE, c1, descrizione);
                            updateSeriesResult();
                        } catch (NessunParametroException e) {
                            showNoParameterError();
                        } catch (ParametroNonValidoException e) {
                            showInvalidParameterError(e);
                        }
                    }
                });
            }
        });

        // Same flow as the series button, but values are stored as PARALLELO and the parallel
        // total is refreshed.
        addParallelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forEachInput(new InputVisitor() {
                    @Override
                    public void visit(EditText editText, Spinner unita) {
                        try {
                            // lets the catch clauses below compile
                            if (false) {
                                throw (NessunParametroException) null;
                            }
                            if (false) {
                                throw (ParametroNonValidoException) null;
                            }
                            double c = EditTextUtils.getDouble(editText);
                            double c1 = toBaseUnit(ActivitySommaCondensatori.this, c, unita.getSelectedItemPosition());
                            String descrizione = String.format("%s %s", editText.getText().toString(), unita.getSelectedItem().toString());
                            addValue(ConnectionType.PARALLELO, c1, descrizione);
                            updateParallelResult();
                        } catch (NessunParametroException e) {
                            showNoParameterError();
                        } catch (ParametroNonValidoException e) {
                            showInvalidParameterError(e);
                        }
                    }
                });
            }
        });

        seriesTitleTextView.setText(R.string.somma_condensatori_serie);
        parallelTitleTextView.setText(R.string.somma_condensatori_parallelo);
        seriesImageView.setImageResource(R.drawable.condensatori_serie);
        parallelImageView.setImageResource(R.drawable.condensatori_parallelo);
        // The symbol is used by the base activity.
        symbol = "C";
        // The order pF, nF, µF must match positions 0, 1 and 2 in toBaseUnit and formatResult.
        setUnits(new int[]{R.string.unit_picofarad, R.string.unit_nanofarad, R.string.unit_microfarad}, 2);
    }

    /**
     * Converts to microfarads; for example, 4700 at position 0 (pF) becomes 4700 / 1e6 = 0.0047.
     * An unknown position logs a warning and returns 0, so that entry is added as 0.
     */
    public static double toBaseUnit(ActivitySommaCondensatori activity, double value, int pos) {
        final double output;
        switch (pos) {
            case 0: //pF
                output = value / 1e6;
                break;
            case 1: //nF
                output = value / 1e3;
                break;
            case 2: //uF
                output = value;
                break;
            default:
                Log.w("Somma condensatori", "Posizione spinner umisura input non valida: " + pos);
                output = 0;
                break;
        }
        return output;
    }

    @Override
    public void updateParallelResult() {
        // Parallel capacitances add directly; for example, 1 µF and 2.2 µF give 3.2 µF.
        double CEq = SumCalculator.sum(getParallelValues());
        int pos = parallelUnitSpinner.getSelectedItemPosition();
        String res = formatResult(CEq, pos);
        parallelResultTextView.setText(res);
    }

    @Override
    public void updateSeriesResult() {
        // Series capacitances combine through reciprocals, so this side uses reciprocalSum and not
        // sum.
        double CEq = SumCalculator.reciprocalSum(getSeriesValues());
        int pos = seriesUnitSpinner.getSelectedItemPosition();
        String res = formatResult(CEq, pos);
        seriesResultTextView.setText(res);
    }

    /**
     * Converts a microfarad total into the unit at pos and formats it with
     * NumberFormatter.formatMax using 10. For example, 0.0047 µF at position 0 becomes 0.0047 *
     * 1e6 = 4700.
     */
    public final String formatResult(double CResult, int pos) {
        // An infinite total is shown as the text "0" and is not converted.
        if (CResult == Double.POSITIVE_INFINITY) {
            return "0";
        }

        final double outputValue;
        switch (pos) {
            case 0: //pF
                outputValue = CResult * 1e6;
                break;
            case 1: //nF
                outputValue = CResult * 1e3;
                break;
            case 2: //uF
                outputValue = CResult;
                break;
            default:
                Log.w("Somma condensatori", "Posizione spinner umisura risultato non valida: " + pos);
                // An unknown result position logs a warning and shows 0, whatever the total is.
                outputValue = 0f;
                break;
        }
        return NumberFormatter.formatMax(outputValue, 10);
    }

}
