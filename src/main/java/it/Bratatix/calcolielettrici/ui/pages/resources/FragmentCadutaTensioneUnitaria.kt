/*
 * Shows a reference table of voltage drop per ampere and metre for each cable section. The current
 * type spinner picks the table family. The cable type spinner and, for alternating current, the
 * power factor spinner pick one column, and refreshResult redraws all rows whenever any of them
 * changes. The cable type list depends on the current type and is filled through
 * MultiCaseSpinnerListener, which also gets the saved state. The chosen cable position is saved
 * under TIPO_CAVO_POSITION.
 */
package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.ui.listeners.MultiCaseSpinnerListener
import core.shared.app.data.VoltageDropTables
import databinding.FragmentCadutaTensioneUnitariaBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.utils.EditTextUtils

/**
 * Unit voltage drop table, as activityrisorse.ActivityCadutaTensioneUnitaria: the current type
 * fills the cable types (MultiCaseSpinnerListener, the default case), and every choice rebuilds
 * the table of drops per section.
 */
class FragmentCadutaTensioneUnitaria : GeneralFragmentCalcolo() {

    /** Null before onCreateView and after onDestroyView. */
    @JvmField
    var binding: FragmentCadutaTensioneUnitariaBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCadutaTensioneUnitariaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ui = binding!!
        // Positions are 0 direct, 1 single-phase and 2 three-phase, the same order refreshResult
        // switches on.
        EditTextUtils.setItemsFromIds(ui.tipoCorrenteSpinner, intArrayOf(R.string.radio_continua, R.string.radio_monofase, R.string.radio_trifase))
        // The power factor position is the second index into the alternating-current tables.
        EditTextUtils.setItemsFromArray(ui.fattorePotenzaSpinner, "Cos φ = 1", "Cos φ = 0.9", "Cos φ = 0.8")
        ui.tipoCorrenteSpinner.setSelection(1)
        EditTextUtils.setOnItemSelected(ui.tipoCorrenteSpinner, MultiCaseSpinnerListener(this,
            intArrayOf(R.string.unipolare, R.string.bipolare), intArrayOf(R.string.unipolare, R.string.tripolare), savedInstanceState, 4))
        EditTextUtils.setOnItemSelected(ui.tipoCavoSpinner) { _: Int -> refreshResult() }
        EditTextUtils.setOnItemSelected(ui.fattorePotenzaSpinner) { _: Int -> refreshResult() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.let { outState.putInt("TIPO_CAVO_POSITION", it.tipoCavoSpinner.selectedItemPosition) }
    }

    /** Enables the power factor (cos φ) choice; direct current has none. */
    fun updateViews(powerFactorEnabled: Boolean) {
        binding!!.fattorePotenzaTextview.isEnabled = powerFactorEnabled
        binding!!.fattorePotenzaSpinner.isEnabled = powerFactorEnabled
    }

    /** Rebuilds the table from the current choices: a header row, then one row per section. */
    fun refreshResult() {
        // Without a view there is nothing to draw, so the call does nothing.
        val ui = binding ?: return
        val tipoCavo = ui.tipoCavoSpinner.selectedItemPosition
        val cosPhi = ui.fattorePotenzaSpinner.selectedItemPosition
        // Direct current is indexed by cable type only, so the power factor choice has no effect
        // there; a position outside 0 to 2 throws.
        val cadute = when (val tipoCorrente = ui.tipoCorrenteSpinner.selectedItemPosition) {
            0 -> VoltageDropTables.dcDrops[tipoCavo]
            1 -> VoltageDropTables.singlePhaseDrops[tipoCavo][cosPhi]
            2 -> VoltageDropTables.threePhaseDrops[tipoCavo][cosPhi]
            else -> throw IllegalArgumentException("Posizione spinner tipo corrente non valida: $tipoCorrente")
        }
        // Old rows are cleared first; otherwise each refresh would append a second table.
        ui.tableLayout.removeAllViews()
        addRow(getString(R.string.sezione), String.format("%s/%s*%s", getString(R.string.unit_millivolt),
            getString(R.string.unit_ampere), getString(R.string.unit_meter)), R.drawable.riga_intestazione_tabella)
        // The drop array of the chosen column must have an entry for every section.
        for (i in VoltageDropTables.sections.indices) {
            // Three significant digits, as the Activity shows them.
            val cifre = when {
                // Decimals grow as the drop shrinks: 0.053 gets 4, 0.53 gets 3, 5.3 gets 2 and 53
                // gets 1.
                cadute[i] < 0.1f -> 4
                cadute[i] < 1f -> 3
                cadute[i] < 10f -> 2
                else -> 1
            }
            addRow(String.format("%s %s", NumberFormatter.formatSection(VoltageDropTables.sections[i].toDouble()), getString(R.string.unit_mm2)),
                NumberFormatter.formatDrop(cadute[i].toDouble(), cifre, cifre), R.drawable.riga_tabella)
        }
    }

    private fun addRow(sezione: String, caduta: String, background: Int) {
        val table = binding!!.tableLayout
        // Inflating with the table as parent but not attached gives the row the table's layout
        // params; addView then attaches it once.
        val row = layoutInflater.inflate(R.layout.riga_caduta_unitaria, table, false)
        row.setBackgroundResource(background)
        row.findViewById<TextView>(R.id.sezioneTextView).text = sezione
        row.findViewById<TextView>(R.id.cadutaTextView).text = caduta
        table.addView(row)
    }
}
