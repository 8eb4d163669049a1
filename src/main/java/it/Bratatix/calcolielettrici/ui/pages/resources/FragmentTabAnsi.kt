package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import app.callbacks.DispatchRunnable
import core.shared.app.data.AnsiDevice
import core.shared.app.data.AnsiSuffix
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * ANSI device numbers and suffixes, one tab each (as activityrisorse.ActivityAnsiDispositivi and
 * ActivityAnsiSuffissi): the tab button shows the other list. In the free version only the first
 * ten numbers and the first five suffixes show their meaning.
 */
class FragmentTabAnsi : GeneralFragmentCalcolo() {

    /** True while the suffixes show. */
    private var suffixes = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_ansi_device_numbers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        suffixes = savedInstanceState?.getBoolean("SUFFIXES") ?: false
        showList()
        view.findViewById<Button>(R.id.tabSuff).setOnClickListener {
            suffixes = !suffixes
            showList()
        }
        view.post(DispatchRunnable(this, 19))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("SUFFIXES", suffixes)
    }

    /** Each row: the code and its meaning, "*****" past the free rows. */
    private fun showList() {
        val view = requireView()
        view.findViewById<Button>(R.id.tabSuff).setText(if (suffixes) R.string.ansi_numeri_tab else R.string.ansi_suffissi_tab)
        val rows: List<Pair<String, Int>> = if (suffixes) AnsiSuffix.values().map { it.code to it.descriptionId }
            else AnsiDevice.values().map { it.code to it.descriptionId }
        val free = if (suffixes) 5 else 10
        view.findViewById<ListView>(R.id.listview).adapter =
            object : ArrayAdapter<Pair<String, Int>>(requireContext(), R.layout.riga_listview_codici_ansi, rows) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val row = convertView ?: layoutInflater.inflate(R.layout.riga_listview_codici_ansi, parent, false)
                    row.findViewById<View>(R.id.sigla_textview).visibility = View.GONE
                    row.findViewById<View>(R.id.descrizione_textview).visibility = View.GONE
                    row.findViewById<TextView>(R.id.siglaTextView).text = rows[position].first
                    row.findViewById<TextView>(R.id.descrizioneTextView).text =
                        if (isBlocked() && position >= free) "*****" else getString(rows[position].second)
                    return row
                }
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
