/*
 * Sets up a screen whose spinners hold insulation, conductors per circuit, circuit count, soil
 * resistivity, cross-section and temperature, and keeps the section and temperature lists in step
 * with a PortataIecCalcolo model and the current Posa. onCreate fills the fixed spinners and wires
 * the listeners. When a Posa comes back through onActivityResult, the section list, the
 * temperature list and the soil-resistivity row are rebuilt in that order. Each update method
 * writes posa and isolamentoIndex into the model itself before querying it, so neither depends on
 * the other having run first.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import it.Bratatix.calcolielettrici.R
import kotlinx.android.synthetic.main.activity_portata_cavi_iec.*
import lib.common.app.activity.CalcoloActivity
import lib.common.app.activity.IsolamentoSelectedListener
import lib.common.app.calcoli.PortataIecCalcolo
import it.Bratatix.calcolielettrici.calcoli.Posa
import lib.common.utils.EditTextUtils
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.utils.RangeUtils
import unnamed.ClickListenerIec

class ActivityPortataConduttoriIsolatiIec: CalcoloActivity() {
    val modelloCalcolo: PortataIecCalcolo = PortataIecCalcolo()
    /**
     * Starting installation method; it is shown in posa_edittext until onActivityResult replaces
     * it.
     */
    var posa: Posa = Posa.posaIec16
    lateinit var risultato: ResultViewHelper

    fun updateSezioneSpinner() {
        modelloCalcolo.posa = posa
        modelloCalcolo.isolamentoIndex =
                isolamento_spinner.selectedItemPosition
        // Section labels come from the model's current sections, passed with 1 and a suffix made
        // of a space plus the mm² unit string.
        val items = RangeUtils.decimal(
                modelloCalcolo.getSezioni(), 1,
                suffisso = " " + getString(R.string.unit_mm2)
        )
        EditTextUtils.setSezioneItems(this, sezione_spinner, items)
    }

    fun updateTemperatura() {
        modelloCalcolo.posa = posa
        modelloCalcolo.isolamentoIndex =
                isolamento_spinner.selectedItemPosition
        EditTextUtils.setTemperatureItems(this, temperatura_spinner, modelloCalcolo.getTemperatureValues())
        // The selection is posted to the spinner's message queue, so it runs after this method
        // returns rather than while the new items are being set.
        temperatura_spinner.post {
            temperatura_spinner.setSelection(modelloCalcolo.temperaturaIndex)
        }
        // Underground installations label the field as soil temperature; all others as ambient
        // temperature.
        if (posa.isTerreno)
            temperatura_textview.setText(R.string.temperatura_terreno)
        else
            temperatura_textview.setText(R.string.temperatura_ambiente)
    }

    fun updateResistivitaRow() {
        // GONE rather than INVISIBLE, so the row takes no layout space when the posa is not
        // underground.
        resistivita_suolo_tablerow.visibility =
                if (posa.isTerreno)
                    View.VISIBLE
                else
                    View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 is handled; any other result leaves posa and the
        // spinners unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            posa = data?.getSerializableExtra("posa") as Posa
            posa_edittext.setText(posa.toString())
            // These three refreshes follow the new posa: sections and temperatures are read from
            // the model after posa is written into it, and the resistivity row depends on
            // isTerreno.
            updateSezioneSpinner()
            updateTemperatura()
            updateResistivitaRow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_portata_cavi_iec)
        this.icRes = this.activityTitle?.noteRes
        // The section index starts at defaultIndex, the first entry.
        modelloCalcolo.sezioneIndex = defaultIndex

        this.activityCorrente = this::class.java
        // This screen's class, its NEC counterpart and the tab tag are stored before setupTabs and
        // setupTabButtons are called.
        this.altraActivity = ActivityPortataConduttoriIsolatiNec::class.java
        this.tabCorrente = "IEC"

        this.setupTabs(R.id.tabIec, R.id.tabNec)
        this.setupTabButtons()

        risultato = ResultViewHelper(risultato_textview)
        risultato.nascondi()

        EditTextUtils.setItemsFromResources(isolamento_spinner, R.string.isolamento_pvc,
                              R.string.isolamento_xlpe__epr)

        EditTextUtils.setItems(conduttori_per_circuito_spinner, "2", "3")

        EditTextUtils.setItemsFromList(num_circuiti_spinner, modelloCalcolo.circuiti)

        // Each resistivity value is shown as a formatted number followed by a space and the K·m/W
        // unit string.
        EditTextUtils.setItemsFromList(resistivita_suolo_spinner, PortataIecCalcolo.resistivitaSuolo
                .map {
                    "${NumberFormatter.format(it.toDouble())} " +
                            getString(R.string.unit_kelvin_metres_per_watt)
                })
        // Preselects the sixth resistivity entry; updateResistivitaRow then hides the row unless
        // the default posa is underground.
        resistivita_suolo_spinner.setSelection(5)
        updateResistivitaRow()

        // Posa
        posa_edittext.setText(posa.toString())
        posa_button.setOnClickListener(ClickListenerIec(0, this))

        EditTextUtils.setOnItemSelected(isolamento_spinner, IsolamentoSelectedListener(this))

        // Bottoni
        calcola_button.setOnClickListener(ClickListenerIec(1, this))
    }

    companion object {
        const val defaultIndex = 0
    }
}
