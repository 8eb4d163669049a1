/*
 * Builds the NEC counterpart of the cable resistance and reactance table, using the same tab
 * wiring as the IEC screen and data from ReattanzeCaviNEC. The header labels sizes in AWG and
 * kcmil. Its two value columns are headed by the pvc_aluminum_conduits and steel_conduit strings,
 * each with a per-1000-foot unit. Each data row shows a section label and two formatted numbers.
 * In locked mode, rows past the first three are masked and the unlock dialog opens right away.
 */
package it.Bratatix.calcolielettrici.activityrisorse

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import it.Bratatix.androidutils.NumberFormatter
import lib.core.common.tables.StandardTabsActivity
import lib.core.common.data.ReattanzeCaviNEC
import it.Bratatix.calcolielettrici.R

class ActivityReattanzaCaviNEC : StandardTabsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tabella_reattanza_cavi_nec)

        setTitleRes(getActivityTitle()?.titleRes)

        iecClass = ActivityReattanzaCaviIEC::class.java
        necClass = ActivityReattanzaCaviNEC::class.java
        standardLabel = "NEC"
        setTabIds(R.id.tabIec, R.id.tabNec)
        setupTabs()

        val dati = ReattanzeCaviNEC()
        // The loop has the same shape as the IEC one: index -1 builds the header and indices 0
        // until size build the data, giving size + 1 rows.
        for (i in -1 until dati.size) {
            val riga = this.layoutInflater.inflate(R.layout.riga_reattanza_cavi,
                    findViewById<TableLayout>(R.id.reattanze_tablelayout), false) as TableRow
            listOf(R.id.sezione_textview, R.id.textview1, R.id.textview2, R.id.divider).forEach { riga.findViewById<View>(it).visibility = View.GONE }
            val sezioneTextView = riga.findViewById<TextView>(R.id.textView1)
            val resistenzaTextView = riga.findViewById<TextView>(R.id.textView2)
            val reattanzaTextView = riga.findViewById<TextView>(R.id.textView3)

            if (i == -1) {
                setRowBackground(riga, R.drawable.riga_intestazione_tabella)

                // Aggiungo le unità di misura
                val sezioneString = getLocalizedString(R.string.sezione)
                val unitaSezione = getString(R.string.unit_awg)
                val unitaSezioneKc = getString(R.string.unit_kcmil)
                sezioneTextView.text = String.format("%s\n(%s-%s)", sezioneString, unitaSezione, unitaSezioneKc)
                sezioneTextView.setTypeface(null, Typeface.BOLD)

                // This single unit string, ohm over 1000 foot in parentheses, is shared by both
                // value columns.
                val unitaMisura = String.format("(%s/1000%s)", getString(R.string.unit_ohm), getString(R.string.unit_foot))
                resistenzaTextView.text = String.format("%s\n%s", getString(R.string.pvc_aluminum_conduits),
                        unitaMisura)
                resistenzaTextView.setTypeface(null, Typeface.BOLD)
                reattanzaTextView.text = String.format("%s\n%s", getString(R.string.steel_conduit),
                        unitaMisura)
                reattanzaTextView.setTypeface(null, Typeface.BOLD)
            } else {
                setRowBackground(riga, R.drawable.riga_tabella)
                // Here sezioni already holds text labels, so they go in unchanged, while the IEC
                // screen passes its numbers through NumberFormatter.
                sezioneTextView.text = dati.sezioni[i]
                if (isLocked() && i > 2) {
                    resistenzaTextView.text = "***"
                    reattanzaTextView.text = "***"
                } else {
                    resistenzaTextView.text = NumberFormatter.doubleToString(dati.resistenze[i])
                    reattanzaTextView.text = NumberFormatter.doubleToString(dati.reattanze[i])
                }
            }
            findViewById<TableLayout>(R.id.reattanze_tablelayout).addView(riga)
        }

        // The dialog is shown at once, while the IEC screen delays it by 500 ms.
        if (isLocked())
            showUnlockDialog()
    }

    companion object

}
