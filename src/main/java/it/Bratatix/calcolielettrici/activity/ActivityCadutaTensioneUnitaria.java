/*
 * Shows a table of unit voltage drop for each cable section, chosen by current type, cable type
 * and power factor. Each of the three spinners' listeners rebuilds the whole table through
 * aggiornaTabella. That method reads the current selections via estraiListaCadute and pairs each
 * entry of CableDropData.sezioni with the drop at the same index. Choosing the current type also
 * refills the cable type spinner and turns the power factor controls on or off.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.CableDropData;
import it.Bratatix.calcolielettrici.R;

public class ActivityCadutaTensioneUnitaria extends BaseCalcActivity {

    private Spinner tipoCorrenteSpinner;
    private Spinner tipoCavoSpinner;
    private Spinner fattorePotenzaSpinner;
    private TextView fattorePotenzaTextView;
    private TableLayout tabellaTableLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caduta_tensione_unitaria);
        setActivityTitle(R.string.tabella_caduta_tensione_unitaria);

        tipoCorrenteSpinner = findViewById(R.id.spinnerTipoCorrente);
        tipoCavoSpinner = findViewById(R.id.spinnerTipoCavo);
        fattorePotenzaSpinner = findViewById(R.id.spinnerFattorePotenza);
        fattorePotenzaTextView = findViewById(R.id.textViewFattorePotenza);
        tabellaTableLayout = findViewById(R.id.cadutaTensioneTableLayout);

        int[] tipoCorrente = new int[]{R.string.radio_continua, R.string.radio_monofase, R.string.radio_trifase};
        populateSpinner(tipoCorrenteSpinner, tipoCorrente);
        // Index 1 is the monofase case of the listener set below, so the screen starts on
        // single-phase current.
        tipoCorrenteSpinner.setSelection(1);

        // Both cable lists have two entries with unipolare first, so the cable spinner position is
        // always 0 or 1. It is used as the first index into the drop tables, so the order here
        // must match the tables' order.
        final int[] tipiUnipolare = new int[]{R.string.unipolare, R.string.bipolare};
        final int[] tipiTripolare = new int[]{R.string.unipolare, R.string.tripolare};
        // Position 0, 1 or 2 becomes the last index into caduteMonofase and caduteTrifase, so the
        // order of these labels must match the power factor order in those tables.
        String[] fattorePotenza = new String[]{"Cos \u03C6 = 1", "Cos \u03C6 = 0.9", "Cos \u03C6 = 0.8"};
        populateSpinnerStrings(fattorePotenzaSpinner, fattorePotenza);

        tipoCorrenteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Direct current uses the unipolar/bipolar list and ignores power factor, so its
                // controls are disabled. Single-phase and three-phase use power factor, and
                // three-phase swaps in the tripolar list.
                switch (position){
                    case 0: // continua
                        populateSpinner(tipoCavoSpinner, tipiUnipolare);
                        setFattorePotenzaEnabled(false);
                        break;
                    case 1: // monofase
                        populateSpinner(tipoCavoSpinner, tipiUnipolare);
                        setFattorePotenzaEnabled(true);
                        break;
                    case 2: // trifase
                        populateSpinner(tipoCavoSpinner, tipiTripolare);
                        setFattorePotenzaEnabled(true);
                        break;
                    default:
                        Log.w("CadutaUnitaria", "Positione spinner tipo corrente non consentita: " + position);
                }

                // Called after the cable spinner is refilled, so the rebuilt table reads the new
                // cable selection.
                aggiornaTabella();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // A change of cable type or of power factor only needs the table redrawn; the lists
        // themselves do not change.
        tipoCavoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                aggiornaTabella();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        fattorePotenzaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                aggiornaTabella();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Direct current tables are indexed by cable type alone, while the AC tables are indexed by
     * cable type and then by power factor. For example, monofase with bipolare (1) and cos φ 0.8
     * (2) returns caduteMonofase[1][2].
     */
    private float[] estraiListaCadute(){
        float[] listaCadute;

            switch(tipoCorrenteSpinner.getSelectedItemPosition()){
                case 0: // continua
                    listaCadute = CableDropData.caduteContinua[tipoCavoSpinner.getSelectedItemPosition()];
                    break;
                case 1: // monofase
                    listaCadute = CableDropData.caduteMonofase[tipoCavoSpinner.getSelectedItemPosition()][fattorePotenzaSpinner.getSelectedItemPosition()];
                    break;
                case 2: // trifase
                    listaCadute = CableDropData.caduteTrifase[tipoCavoSpinner.getSelectedItemPosition()][fattorePotenzaSpinner.getSelectedItemPosition()];
                    break;
                default:
                    listaCadute = null;
                    Log.w("EstraiListaCadute","Posizione spinner tipo corrente non valida: " + tipoCorrenteSpinner.getSelectedItemPosition());
            }

        return listaCadute;
    }

    /**
     * Rebuilds the table from scratch: one header row, then one row per cable section. listaCadute
     * must have at least as many entries as sezioni, because both are read with the same index i.
     */
    private void aggiornaTabella(){
        float[] sezioni = CableDropData.sezioni;
        float[] listaCadute = estraiListaCadute();

        // Clearing first keeps repeated calls from stacking a new copy of the rows under the old
        // ones.
        tabellaTableLayout.removeAllViews();

        LayoutInflater inflater = getLayoutInflater();
        // Inflated without attaching, so the background and texts are set before addView puts the
        // row in the table.
        View view = inflater.inflate(R.layout.riga_caduta_unitaria, tabellaTableLayout, false);
        setRowBackground(view, R.drawable.riga_intestazione_tabella);

        TextView sezioneTextView = view.findViewById(R.id.sezioneTextView);
        sezioneTextView.setText(getLabel(R.string.sezione));

        TextView cadutaTextView = view.findViewById(R.id.cadutaTextView);
        // The header unit is built from three unit strings joined as "%s/%s*%s", that is,
        // millivolt per ampere times meter.
        cadutaTextView.setText(String.format("%s/%s*%s",getString(R.string.unit_millivolt),getString(R.string.unit_ampere),getString(R.string.unit_meter)));

        tabellaTableLayout.addView(view);

        for (int i = 0; i < sezioni.length; i++) {
            view = inflater.inflate(R.layout.riga_caduta_unitaria, tabellaTableLayout, false);
            setRowBackground(view, R.drawable.riga_tabella);

            sezioneTextView = view.findViewById(R.id.sezioneTextView);
            sezioneTextView.setText(String.format("%s %s", NumberFormatter.formatNumber(sezioni[i]), getString(R.string.unit_mm2)));

            cadutaTextView = view.findViewById(R.id.cadutaTextView);
            cadutaTextView.setText(formatCaduta(listaCadute[i]));
            tabellaTableLayout.addView(view);
        }
    }

    private void setFattorePotenzaEnabled(boolean enabled){
        fattorePotenzaTextView.setEnabled(enabled);
        fattorePotenzaSpinner.setEnabled(enabled);
    }

    /**
     * Picks the number of decimals from the size of the value so small drops keep their
     * significant digits. For example, 0.05 gets 4, 0.5 gets 3, 5 gets 2 and 15 gets 1. The same
     * count is passed as both bounds of the range.
     */
    private String formatCaduta(float caduta){
        int precisioneCifreDecimali;

        // The float is widened to double for this comparison, and 0.1f is slightly above 0.1, so a
        // drop of exactly 0.1f takes the 3-decimal branch. A drop of 1 gets 2 decimals, and 10
        // gets 1.
        if(caduta < 0.1){
            precisioneCifreDecimali = 4;
        }
        else if(caduta < 1){
            precisioneCifreDecimali = 3;
        } else if (caduta < 10){
            precisioneCifreDecimali = 2;
        }
        else {
            precisioneCifreDecimali = 1; // non serve formattazione oltre la prima cifra decimale 
        }

        return NumberFormatter.formatDecimalsRange(caduta, precisioneCifreDecimali, precisioneCifreDecimali);
    }
}
