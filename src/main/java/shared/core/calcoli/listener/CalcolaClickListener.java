/*
 * Reads the fields and spinners of the transformer-substation page into a VoltageDropCalculator2,
 * builds the medium- and low-voltage Cables from their own groups of views, and writes three
 * short-circuit results into their TextViews. Every field is looked up through activity.findView
 * by resource id. The helpers leggi, positivo and cavo throw the input exceptions, and onClick
 * catches them: it shows the error and hides the results block. The results are revealed, and the
 * scroll view scrolled to them, only after all three texts have been set.
 */
package shared.core.calcoli.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.electrical.Cable;
import app.electrical.PoleType;
import app.electrical.VoltageDropCalculator2;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteCortoCircuitoCabinaTrasformazione;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteCortoCircuitoCabinaTrasformazione.TipoInputRete;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteCortoCircuitoCabinaTrasformazione.TipoLinea;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;
import it.lannono.androidutils.unit.Formatter;
import it.lannono.androidutils.unit.NumberFormatContext;
import lib.common.utils.EditTextUtils;
import shared.core.calcoli.umisure.UmisuraPercentuale;

/**
 * The calculate button of the transformer-substation page: the three-phase short-circuit currents
 * (VoltageDropCalculator2) at the end of the medium-voltage line, at the transformer secondary and
 * at the end of the low-voltage line, each with the line-to-line one (0.866 of it) and, at the end
 * of the low-voltage line, the line-to-PE one.
 */
public class CalcolaClickListener implements View.OnClickListener {
    private final ActivityCorrenteCortoCircuitoCabinaTrasformazione activity;

    public CalcolaClickListener(ActivityCorrenteCortoCircuitoCabinaTrasformazione activity) {
        this.activity = activity;
    }

    /**
     * Any exception from EditTextUtils.readDouble passes through to onClick, which turns it into
     * an error message.
     */
    private double leggi(int id) throws NessunParametroException, ParametroNonValidoException {
        return EditTextUtils.readDouble((EditText) activity.findView(id));
    }

    /** The value of the field, which must be positive. */
    private double positivo(int id, int labelResId) throws NessunParametroException, ParametroNonValidoException {
        // Zero is rejected as well as negatives; labelResId names the field in the message.
        double valore = leggi(id);
        if (valore <= 0) throw new ParametroNonValidoException(valore, labelResId);
        return valore;
    }

    /**
     * Builds one line's cable from six views: length, length unit, section, section unit, parallel
     * conductors and material. The two lines differ only in the ids passed here.
     */
    private Cable cavo(int lunghezzaId, int umisuraLunghezzaId, int sezioneId, int umisuraSezioneId,
                       int paralleloId, int conduttoreId) throws NessunParametroException, ParametroNonValidoException {
        Cable cavo = new Cable();
        // The length is converted to the base unit of the selected length unit before it is
        // stored.
        cavo.setLength(((LunghezzaSpinner) activity.findView(umisuraLunghezzaId)).getSelectedItem().toBaseUnit(leggi(lunghezzaId)));
        // The section is given as the spinner position together with the selected unit, not as a
        // number read from a field.
        cavo.setSection(((Spinner) activity.findView(sezioneId)).getSelectedItemPosition(),
                ((UmisuraSezioneSpinner) activity.findView(umisuraSezioneId)).getSelectedItem());
        cavo.setParallelConductors(((ConduttoriParalleloSpinner) activity.findView(paralleloId)).getSelectedNumberOfConductors());
        cavo.setMaterial(((ConduttoreSpinner) activity.findView(conduttoreId)).getSelectedConductor());
        return cavo;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // Checked before anything is read, so a blocked page leaves the previous results as they
        // are.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            // A new calculator on each click, so no value from an earlier calculation carries
            // over.
            VoltageDropCalculator2 calcolo = new VoltageDropCalculator2();
            EditText inputRete = (EditText) activity.findView(R.id.input_rete_edittext);
            // The network is given either by its short-circuit power or by its short-circuit
            // current, and the spinner picks which one.
            if (((TypedSpinner) activity.findView(R.id.input_rete_spinner)).getSelectedItem() == TipoInputRete.POTENZA_CORTOCIRCUITO) {
                // "∞" stands for a network of infinite short-circuit power
                double potenza = inputRete.getText().toString().equals("\u221e")
                        ? Double.POSITIVE_INFINITY : leggi(R.id.input_rete_edittext);
                // A power of zero is allowed here, unlike the current, which must be positive;
                // infinity passes this check.
                if (potenza < 0) throw new ParametroNonValidoException(potenza, R.string.potenza_cortocircuito);
                calcolo.setNetworkPower(potenza);
            } else {
                calcolo.setNetworkCurrent(positivo(R.id.input_rete_edittext, R.string.corrente_corto_circuito_rete));
            }
            // Each value is validated as positive and then passed to the setter in the order given
            // here, so each field id must stay paired with its setter.
            calcolo.setPowerKw(positivo(R.id.tensione_primario_edittext, R.string.tensione_primario));
            calcolo.setVoltage(positivo(R.id.tensione_secondario_edittext, R.string.tensione_secondario));
            // Kept in a local variable because the losses given in percent are computed from it.
            double potenzaTrasformatore = positivo(R.id.potenza_trasformatore_edittext, R.string.potenza_trasformatore);
            calcolo.setCableLoadKw(potenzaTrasformatore);
            double tensioneCortoCircuito = leggi(R.id.tensione_cortocircuito_editext);
            // A percentage: it must be above 0 and at most 100.
            if (tensioneCortoCircuito <= 0 || tensioneCortoCircuito > 100)
                throw new ParametroNonValidoException(tensioneCortoCircuito, R.string.tensione_cortocircuito);
            calcolo.setResistance(tensioneCortoCircuito);
            // Losses in kW, or in percent of the transformer power
            double perdite = leggi(R.id.perdite_edittext);
            if (((TypedSpinner) activity.findView(R.id.umisura_perdite_spinner)).getSelectedItem() instanceof UmisuraPercentuale)
                perdite = potenzaTrasformatore * perdite / 100;
            // Zero losses pass; only negatives are rejected.
            if (perdite < 0) throw new ParametroNonValidoException(perdite, R.string.perdite_effetto_joule);
            calcolo.setReactance(perdite);
            // The spinner item is a TipoLinea, and getTipoLinea gives the value the calculator
            // takes.
            calcolo.setLineType(((TipoLinea) ((TypedSpinner) activity.findView(R.id.tipo_linea_spinner)).getSelectedItem()).getTipoLinea());
            calcolo.setMediumVoltageCable(cavo(R.id.lunghezza_media_tensione_edittext, R.id.umisura_lunghezza_media_tensione_spinner,
                    R.id.sezione_media_tensione_spinner, R.id.umisura_sezione_media_tensione_spinner,
                    R.id.conduttori_parallelo_media_tensione_spinner, R.id.conduttore_media_tensione_spinner));
            Cable bassaTensione = cavo(R.id.lunghezza_bassa_tensione_edittext, R.id.umisura_lunghezza_bassa_tensione_spinner,
                    R.id.sezione_bassa_tensione_spinner, R.id.umisura_sezione_bassa_tensione_spinner,
                    R.id.conduttori_parallelo_bassa_tensione_spinner, R.id.conduttore_bassa_tensione_spinner);
            // Only the low-voltage cable is set to TRIPOLARE; the medium-voltage cable keeps
            // whatever type Cable starts with.
            bassaTensione.setCableType(PoleType.TRIPOLARE);
            calcolo.setLowVoltageCable(bassaTensione);

            // One formatting context, built with 1, is shared by every value written below.
            NumberFormatContext formato = new NumberFormatContext(activity, 1);
            // The three values feed, in order, the end of the medium-voltage line, the transformer
            // secondary and the end of the low-voltage line.
            double fineMediaTensione = calcolo.networkVoltageDrop();
            double secondario = calcolo.mediumVoltageLineDrop();
            // Each is shown as L1-L2-L3 and as L-L, which is 0.866 of it; for example 10 kA gives
            // 8.66 kA. Only the low-voltage line adds the L-PE value, taken from totalVoltageDrop.
            double fineBassaTensione = calcolo.mediumToLowVoltageDrop();
            ((TextView) activity.findView(R.id.risultato_icc_fine_linea_mt_textview)).setText(String.format("L1-L2-L3: %s\nL-L: %s",
                    Formatter.format(formato, fineMediaTensione), Formatter.format(formato, fineMediaTensione * 0.866)));
            ((TextView) activity.findView(R.id.risultato_icc_secondario_textview)).setText(String.format("L1-L2-L3: %s\nL-L: %s",
                    Formatter.format(formato, secondario), Formatter.format(formato, secondario * 0.866)));
            ((TextView) activity.findView(R.id.risultato_icc_fine_linea_bt_textview)).setText(String.format("L1-L2-L3: %s\nL-L: %s\nL-PE: %s",
                    Formatter.format(formato, fineBassaTensione), Formatter.format(formato, fineBassaTensione * 0.866),
                    Formatter.format(formato, calcolo.totalVoltageDrop())));
            // Reveals the results and scrolls to them, only once all three texts are in place.
            activity.risultati.show(activity.findView(R.id.scrollview));
        } catch (NessunParametroException e) {
            activity.showMissingParameterError();
            // Hidden so that results from an earlier calculation are not left next to the error.
            activity.risultati.hide();
        } catch (ParametroNonValidoException e) {
            activity.showInvalidParameterError(e);
            activity.risultati.hide();
        }
    }
}
