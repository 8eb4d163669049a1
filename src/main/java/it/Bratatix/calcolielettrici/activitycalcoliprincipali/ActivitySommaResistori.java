/*
 * Adds resistors in series and in parallel and shows each equivalent resistance in a unit the user
 * picks. Each button visits every input field, converts the entry to ohms and stores it under its
 * connection type, then recomputes that side's result. toBaseUnit and formatResult switch on the
 * same spinner positions (0 Ω, 1 kΩ, 2 MΩ), so the unit list given to setUnits must keep that
 * order. Series values are summed and parallel values go through SumCalculator.reciprocalSum, the
 * reverse of the capacitor screen.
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

public class ActivitySommaResistori extends SeriesParallelActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For each input, the value is converted to ohms and stored as SERIE, and the series total
        // is recomputed after each add. Errors are caught inside visit, so each bad field shows
        // its own message.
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
                            // The selected unit position scales the typed number into ohms.
                            double c1 = toBaseUnit(ActivitySommaResistori.this, c, unita.getSelectedItemPosition());
                            // The label records the typed text and unit as entered.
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

        // Mirrors the series button, storing PARALLELO values and refreshing the parallel total.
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
                            double c1 = toBaseUnit(ActivitySommaResistori.this, c, unita.getSelectedItemPosition());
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

        seriesTitleTextView.setText(R.string.somma_res_serie);
        parallelTitleTextView.setText(R.string.somma_res_parallelo);
        seriesImageView.setImageResource(R.drawable.resistori_serie);
        parallelImageView.setImageResource(R.drawable.resistori_parallelo);
        symbol = "R";
        // The order Ω, kΩ, MΩ must match positions 0, 1 and 2 in toBaseUnit and formatResult.
        setUnits(new int[]{R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm}, 0);
    }

    /**
     * Converts to ohms; for example, 4.7 at position 1 (kΩ) becomes 4.7 * 1e3 = 4700. An unknown
     * position logs a warning and returns 0, so that resistor is added as 0 Ω.
     */
    public static double toBaseUnit(ActivitySommaResistori activity, double value, int pos) {
        final double output;
        switch (pos) {
            case 0: //Ohm
                output = value;
                break;
            case 1: //kOhm
                output = value * 1e3;
                break;
            case 2: //MOhm
                output = value * 1e6;
                break;
            default:
                Log.w("Somma resistenze", "Posizione spinner umisura input non valida: " + pos);
                output = 0;
                break;
        }
        return output;
    }

    @Override
    public void updateParallelResult() {
        // Parallel resistances combine through reciprocals; two 100 Ω resistors in parallel are 50
        // Ω.
        double REq = SumCalculator.reciprocalSum(getParallelValues());
        int pos = parallelUnitSpinner.getSelectedItemPosition();
        String res = formatResult(REq, pos);
        parallelResultTextView.setText(res);
    }

    @Override
    public void updateSeriesResult() {
        // Series resistances add directly; for example, 100 Ω and 4700 Ω give 4800 Ω.
        double REq = SumCalculator.sum(getSeriesValues());
        int pos = seriesUnitSpinner.getSelectedItemPosition();
        String res = formatResult(REq, pos);
        seriesResultTextView.setText(res);
    }

    /**
     * Scales an ohm total down to the unit at pos; for example, 4800 Ω at position 1 becomes 4800
     * / 1e3 = 4.8. An unknown position logs a warning and shows 0.
     */
    public final String formatResult(double RResult, int pos) {
        // An infinite total is displayed as "0" before any unit scaling.
        if (RResult == Double.POSITIVE_INFINITY) {
            return "0";
        }

        final double outputValue;
        switch (pos) {
            case 0: //Ohm
                outputValue = RResult;
                break;
            case 1: //kOhm
                outputValue = RResult / 1e3;
                break;
            case 2: //MOhm
                outputValue = RResult / 1e6;
                break;
            default:
                Log.w("Somma resistenze", "Posizione spinner umisura risultato non valida: " + pos);
                outputValue = 0f;
                break;
        }
        return NumberFormatter.formatMax(outputValue, 10);
    }

}
