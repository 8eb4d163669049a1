/*
 * Builds a screen for bare conductors that fills the temperature, circuit count, exposure type and
 * cross-section spinners once in onCreate, using a PortataNudiIec model and its static section
 * list. A Posa returned through onActivityResult only replaces the stored posa and its text; the
 * spinners are not rebuilt. Tab setup pairs this screen with its NEC counterpart, and clicks and
 * type changes go to listener objects that receive this activity.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import it.Bratatix.calcolielettrici.R
import kotlinx.android.synthetic.main.activity_portata_conduttori_nudi_iec.*
import lib.common.app.activity.CalcoloActivity
import lib.common.app.activity.TipoSelectedListener
import lib.common.app.calcoli.PortataNudiIec
import it.Bratatix.calcolielettrici.calcoli.Posa
import lib.common.utils.EditTextUtils
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.utils.RangeUtils
import unnamed.ClickListenerNudi

class ActivityPortataConduttoriNudiIEC: CalcoloActivity() {
    val modello: PortataNudiIec = PortataNudiIec()

    /**
     * The default posa is the fourth entry of Posa.listaPose.
     */
    var posa: Posa = Posa.listaPose[3]

    lateinit var risultato: ResultViewHelper

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // A missing Intent is ignored, so the previous posa stays in place.
            if (data == null)
                return
            posa = data.getSerializableExtra("posa") as Posa
            posa_edittext.setText(posa.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_portata_conduttori_nudi_iec)
        // The title and the note resource both come from getActivityTitle(), and either may be
        // null through the safe call.
        setActivityTitle(getActivityTitle()?.titleRes)
        this.icRes = this.getActivityTitle()?.noteRes

        this.activityCorrente = this::class.java
        this.altraActivity = ActivityPortataConduttoriNudiNEC::class.java
        this.tabCorrente = "IEC"

        this.setupTabs(R.id.tabIec, R.id.tabNec)
        this.setupTabButtons()

        risultato = ResultViewHelper(risultato_textview)
        risultato.nascondi()

        EditTextUtils.setItems(temperatura_spinner, *modello.getTemperatureValues())
        // Preselects the fifth temperature value.
        temperatura_spinner.setSelection(4)

        // Circuit-count labels are formatted integers bounded by 1 and tipiPosa.size + 1, so the
        // list grows with the number of installation types in the model.
        EditTextUtils.setItems(num_circuiti_spinner,
                 *RangeUtils.formatInts(1, modello.tipiPosa.size + 1))

        EditTextUtils.setItemsFromResources(tipo_spinner, R.string.esposti_al_tocco,
                R.string.non_esposti_al_tocco)

        // Unlike the temperature list, sections come from the static PortataNudiIec.sezioni list,
        // each followed by a space and the mm² unit string.
        EditTextUtils.setItems(sezione_spinner, *RangeUtils.decimal(
                PortataNudiIec.sezioni, 1,
                suffisso = " " + getString(R.string.unit_mm2)
        ))

        // posa
        posa_edittext.setText(posa.toString())
        posa_button.setOnClickListener(ClickListenerNudi(0, this))

        EditTextUtils.setOnItemSelected(tipo_spinner, TipoSelectedListener(this))

        calcola_button.setOnClickListener(ClickListenerNudi(1, this))
    }

    companion object
}
