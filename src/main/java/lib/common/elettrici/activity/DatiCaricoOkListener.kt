/*
 * Reads the load page's fields in order, checking each one as it is read, so the first bad field
 * stops the read. It builds a DatiCarico with the power also converted to watts by the selected
 * unit, then returns it with the page's load index in a RESULT_OK intent and closes the page. A
 * missing field shows the missing-parameter error, an invalid one shows the invalid-parameter
 * error, and in both cases the page stays open.
 */
package lib.common.elettrici.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDatiCarico
import it.Bratatix.calcolielettrici.view.TypedSpinner
import lib.common.elettrici.calcoli.DatiCarico
import lib.common.elettrici.units.UnitaPotenza
import lib.common.utils.EditTextUtils

/**
 * The confirm button of the load page: reads the load (power > 0, cos phi and efficiency in (0, 1],
 * quantity ≥ 1) and returns it, with its index, to the operating current page.
 */
class DatiCaricoOkListener(private val activity: ActivityDatiCarico) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            // The name is taken as typed, and an empty one is accepted.
            val nome = activity.findViewById<EditText>(R.id.nome_carico_editext).text.toString()
            val potenza = EditTextUtils.readDouble(activity.findViewById(R.id.potenza_edittext))
            if (potenza <= 0) throw ParametroNonValidoException(potenza, R.string.potenza)
            val cosPhi = EditTextUtils.readDouble(activity.findViewById(R.id.fattore_potenza_edittext))
            if (cosPhi <= 0 || cosPhi > 1) throw ParametroNonValidoException(cosPhi, R.string.fattore_potenza)
            val rendimento = EditTextUtils.readDouble(activity.findViewById(R.id.rendimento_edittext))
            if (rendimento <= 0 || rendimento > 1) throw ParametroNonValidoException(rendimento, R.string.rendimento)
            val quantita = EditTextUtils.readInt(activity.findViewById(R.id.quantita_edittext))
            if (quantita < 1) throw ParametroNonValidoException(quantita, R.string.quantita)
            val spinner = activity.findViewById<TypedSpinner>(R.id.umisura_potenza_spinner)
            // The cast needs the unit spinner to hold UnitaPotenza items. The load keeps the value
            // as entered and its spinner position alongside the watt value.
            val unita = spinner.selectedItem as UnitaPotenza
            val carico = DatiCarico(nome, quantita, potenza, spinner.selectedItemPosition,
                DatiCarico.FattorePotenza(cosPhi), rendimento, unita.inWatt(potenza))
            val data = Intent()
            data.putExtra(ActivityDatiCarico.DATI_KEY, carico)
            data.putExtra(ActivityDatiCarico.INDEX_KEY, activity.caricoIndex)
            activity.setResult(Activity.RESULT_OK, data)
            // The result is set before finish(), so the caller receives RESULT_OK together with
            // the load and its index.
            activity.finish()
        } catch (e: NessunParametroException) {
            activity.showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            activity.showInvalidParameterError(e)
        }
    }
}
