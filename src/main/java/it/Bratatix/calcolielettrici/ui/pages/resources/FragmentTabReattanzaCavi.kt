/*
 * One table is rebuilt from scratch with either the IEC or the NEC data each time a tab button is
 * pressed. The disabled button marks the standard on screen. That enabled state is what
 * onSaveInstanceState stores and onViewCreated reads back, with IEC as the default. Row index -1
 * is the bold header with units, and every following index is a data row.
 */
package it.Bratatix.calcolielettrici.ui.pages.resources

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableLayout
import android.widget.TextView
import app.callbacks.DispatchRunnable
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.utils.RangeUtils
import lib.core.common.data.ReattanzeCaviIEC
import lib.core.common.data.ReattanzeCaviNEC

/**
 * Reactance of cables, IEC and NEC tables, one tab each (as activityrisorse.ActivityReattanzaCaviIEC
 * and ActivityReattanzaCaviNEC): in the free version only the first three rows show their values.
 */
class FragmentTabReattanzaCavi : GeneralFragmentCalcolo() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_tabella_reattanza_cavi_iec, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        view.findViewById<Button>(R.id.tabIec).setOnClickListener { showTable(true) }
        view.findViewById<Button>(R.id.tabNec).setOnClickListener { showTable(false) }
        // With no saved state, or no saved key, the IEC table is shown.
        showTable(savedInstanceState?.getBoolean("IEC", true) ?: true)
        view.post(DispatchRunnable(this, 20))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The standard on screen is derived from the disabled IEC button. If the view is already
        // gone, nothing is saved and a restore falls back to IEC.
        view?.let { outState.putBoolean("IEC", !it.findViewById<Button>(R.id.tabIec).isEnabled) }
    }

    /** Fills the table of the standard chosen; its tab button is the one disabled. */
    private fun showTable(iec: Boolean) {
        val view = requireView()
        view.findViewById<Button>(R.id.tabIec).isEnabled = !iec
        view.findViewById<Button>(R.id.tabNec).isEnabled = iec
        val table = view.findViewById<TableLayout>(R.id.reattanze_tablelayout)
        // The header is removed too, because each call rebuilds it for the chosen standard.
        table.removeAllViews()
        val iecData = ReattanzeCaviIEC()
        val necData = ReattanzeCaviNEC()
        // Both data sets are built on every call, but only the chosen one's size and arrays are
        // read.
        val size = if (iec) iecData.size else necData.size
        // Starting at -1 adds the header before the size data rows. With a size of 0, only the
        // header is added.
        for (i in -1 until size) {
            val riga = layoutInflater.inflate(R.layout.riga_reattanza_cavi, table, false)
            // These views of the shared row layout are not used in this table.
            listOf(R.id.sezione_textview, R.id.textview1, R.id.textview2, R.id.divider).forEach { riga.findViewById<View>(it).visibility = View.GONE }
            val cells = listOf(R.id.textView1, R.id.textView2, R.id.textView3).map { riga.findViewById<TextView>(it) }
            if (i == -1) {
                riga.setBackgroundResource(R.drawable.riga_intestazione_tabella)
                val sezione = RangeUtils.getLabel(R.string.sezione, requireContext())
                val texts = if (iec) listOf(
                    String.format("%s\n(%s)", sezione, getString(R.string.unit_mm2)),
                    String.format("%s\n(%s/%s)", getString(R.string.cavi_unipolari), getString(R.string.unit_ohm), getString(R.string.unit_kilometer)),
                    String.format("%s\n(%s/%s)", getString(R.string.cavi_tripolari), getString(R.string.unit_ohm), getString(R.string.unit_kilometer))
                ) else {
                    // The same unit label serves both NEC value columns.
                    val unita = String.format("(%s/1000%s)", getString(R.string.unit_ohm), getString(R.string.unit_foot))
                    listOf(String.format("%s\n(%s-%s)", sezione, getString(R.string.unit_awg), getString(R.string.unit_kcmil)),
                        String.format("%s\n%s", getString(R.string.pvc_aluminum_conduits), unita),
                        String.format("%s\n%s", getString(R.string.steel_conduit), unita))
                }
                cells.forEachIndexed { c, cell -> cell.text = texts[c]; cell.setTypeface(null, Typeface.BOLD) }
            } else {
                riga.setBackgroundResource(R.drawable.riga_tabella)
                // IEC sections are doubles and are formatted here. NEC sections are used as they
                // are.
                cells[0].text = if (iec) NumberFormatter.doubleToString(iecData.sezioni[i]) else necData.sezioni[i]
                // Free version: the values past the third row are masked.
                val locked = isBlocked() && i > 2
                // The section column stays readable even on masked rows, and only the two value
                // columns are hidden.
                cells[1].text = if (locked) "***" else NumberFormatter.doubleToString(if (iec) iecData.resistenze[i] else necData.resistenze[i])
                cells[2].text = if (locked) "***" else NumberFormatter.doubleToString(if (iec) iecData.reattanze[i] else necData.reattanze[i])
            }
            // Each row is added after its cells are set, so header and data rows keep index order.
            table.addView(riga)
        }
    }

    /**
     * Run once the page is on screen (DispatchRunnable): in the free version the page shows that
     * it needs the full one.
     */
    fun onViewPosted() {
        if (isBlocked()) showBlockedMessage()
    }
}
