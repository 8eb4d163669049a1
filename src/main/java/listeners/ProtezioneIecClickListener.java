/*
 * Answers a button of the IEC protection screen in one of two ways. It either starts the laying
 * picker, or it reads the load from the activity, has the activity compute Iz, asks
 * SectionSelector for the rated currents and writes Ib, Iz and those currents into the results
 * table. Input errors hide the table and show the activity's message.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.electrical.SectionSelector;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoDispositivoProtezioneIEC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTipoPosa;
import it.Bratatix.calcolielettrici.calcoli.SezioneInsufficienteException;
import shared.android.calc.model.ElectricLoad;

/**
 * The buttons of the IEC protection screen: 0 opens the laying picker (request code 1); 1 sizes
 * the device: the load current Ib, the capacity Iz of the cable, and the rated currents In of the
 * device with Ib ≤ In ≤ Iz (a circuit breaker) or Ib ≤ In ≤ 0.906 Iz (a gG fuse, whose conventional
 * tripping current is 1.6 In against the 1.45 Iz allowed).
 */
public class ProtezioneIecClickListener implements View.OnClickListener {
    private final int azione;
    private final ActivityDimensionamentoDispositivoProtezioneIEC activity;

    public ProtezioneIecClickListener(int azione, ActivityDimensionamentoDispositivoProtezioneIEC activity) {
        this.azione = azione;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any azione other than 0 runs the calculation.
        if (azione == 0) {
            activity.startActivityForResult(new Intent(activity, ActivityTipoPosa.class), 1);
            return;
        }
        activity.hideKeyboard();
        // This check comes before any field is read, so a blocked calculation shows only its
        // message.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            ElectricLoad circuito = activity.readMainLoad();
            double ib = circuito.getCorrente();
            double iz = activity.computeResult(circuito);
            // The spinner position picks the kind of device that getSectionsInRange sizes for.
            int dispositivo = activity.getDispositivoSpinner().getSelectedItemPosition();
            String nominali;
            try {
                List<Integer> correnti = SectionSelector.Companion.getSectionsInRange(ib, iz, dispositivo);
                if (correnti.isEmpty()) {
                    nominali = activity.getString(R.string.nessun_dispositivo_coordinato);
                } else {
                    StringBuilder testo = new StringBuilder();
                    for (int corrente : correnti) {
                        // Joins the currents with commas: 16, 20 and 25 give "16, 20, 25",
                        // followed by a space and the ampere unit string.
                        if (testo.length() > 0) testo.append(", ");
                        testo.append(corrente);
                    }
                    nominali = testo + " " + activity.getString(R.string.unit_ampere);
                }
            } catch (Exception e) {
                // Only SezioneInsufficienteException means that no device fits; any other
                // exception goes on to the outer handler.
                if (!(e instanceof SezioneInsufficienteException)) throw e;
                nominali = activity.getString(R.string.nessun_dispositivo_coordinato);
            }
            String ampere = " " + activity.getString(R.string.unit_ampere);
            ((TextView) activity.findViewById(R.id.ib_textview)).setText(NumberFormatter.format(ib, 2) + ampere);
            ((TextView) activity.findViewById(R.id.iz_textview)).setText(NumberFormatter.format(iz, 2) + ampere);
            ((TextView) activity.findViewById(R.id.in_textview)).setText(nominali);
            // The table is shown only after all three texts are written.
            activity.resultsTable.show(activity.findViewById(R.id.scrollview));
        } catch (Exception e) {
            // Hiding the table first keeps the results of an earlier run from standing beside an
            // error; exceptions other than the two parameter errors are wrapped and thrown again.
            activity.resultsTable.hide();
            if (e instanceof NessunParametroException) activity.showMissingParameterError();
            else if (e instanceof ParametroNonValidoException) activity.showInvalidParameterError(e);
            else throw new IllegalStateException(e);
        }
    }
}
