/*
 * Builds the IEC cable resistance and reactance table, a tabbed screen paired with the NEC version
 * through iecClass, necClass and the two tab ids. A header row of bold labels with units comes
 * first, followed by one row per entry of ReattanzeCaviIEC. All rows are added to
 * reattanze_tablelayout. When isLocked() is true, only the first three data rows show numbers, and
 * an unlock dialog is posted shortly after creation.
 */
package it.Bratatix.calcolielettrici.activityrisorse

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.os.Handler
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import it.Bratatix.androidutils.NumberFormatter
import lib.core.common.tables.StandardTabsActivity
import lib.core.common.data.ReattanzeCaviIEC
import it.Bratatix.calcolielettrici.R

class ActivityReattanzaCaviIEC : StandardTabsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tabella_reattanza_cavi_iec)

        setTitleRes(getActivityTitle()?.titleRes)

        // The NEC activity makes the same assignments, with only standardLabel changed. All of
        // them are done before setupTabs() runs.
        iecClass = ActivityReattanzaCaviIEC::class.java
        necClass = ActivityReattanzaCaviNEC::class.java
        standardLabel = "IEC"
        setTabIds(R.id.tabIec, R.id.tabNec)
        setupTabs()

        val dati = ReattanzeCaviIEC()
        val inflater = this.layoutInflater
        // Index -1 is the header, so the table gets size + 1 rows: a size of 12 gives indices -1
        // to 11, which is 13 rows.
        for (i in -1 until dati.size) {
            val riga = inflater.inflate(R.layout.riga_reattanza_cavi,
                    findViewById<TableLayout>(R.id.reattanze_tablelayout), false) as TableRow
            listOf(R.id.sezione_textview, R.id.textview1, R.id.textview2, R.id.divider).forEach { riga.findViewById<View>(it).visibility = View.GONE }
            val sezioneTextView = riga.findViewById<TextView>(R.id.textView1)
            val resistenzaTextView = riga.findViewById<TextView>(R.id.textView2)
            val reattanzaTextView = riga.findViewById<TextView>(R.id.textView3)

            if (i == -1) {
                setRowBackground(riga, R.drawable.riga_intestazione_tabella)
                // Aggiungo le unità di misura
                val sezioneString = getLocalizedString(R.string.sezione)
                val unitaSezione = getString(R.string.unit_mm2)
                sezioneTextView.text = String.format("%s\n(%s)", sezioneString, unitaSezione)
                sezioneTextView.setTypeface(null, Typeface.BOLD)
                resistenzaTextView.text = String.format("%s\n(%s/%s)", getString(R.string.cavi_unipolari),
                        getString(R.string.unit_ohm), getString(R.string.unit_kilometer))
                resistenzaTextView.setTypeface(null, Typeface.BOLD)
                reattanzaTextView.text = String.format("%s\n(%s/%s)", getString(R.string.cavi_tripolari),
                        getString(R.string.unit_ohm), getString(R.string.unit_kilometer))
                reattanzaTextView.setTypeface(null, Typeface.BOLD)
            } else {
                setRowBackground(riga, R.drawable.riga_tabella)
                sezioneTextView.text = NumberFormatter.doubleToString(dati.sezioni[i])
                // Locked mode masks indices 3 and up with "***" and leaves indices 0, 1 and 2
                // readable. The section column is filled in every case.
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

        if (isLocked()) {
            val handler = Handler()
            // The dialog is posted 500 ms later on a Handler, while the NEC screen shows it at
            // once.
            handler.postDelayed({ showUnlockDialog() }, 500)
        }
    }

    companion object

}
