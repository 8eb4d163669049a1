package it.Bratatix.calcolielettrici.ui.pages.motor

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import app.electrical.TerminalEntry
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * The marking of the motor terminals: for each of the twelve NEMA terminal numbers, the IEC marking
 * and the older markings, one row per TerminalEntry.terminalList entry.
 */
class FragmentMotorTerminalMarking : GeneralFragmentCalcolo() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_motor_terminal_marking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        val table = view.findViewById<TableLayout>(R.id.tableLayout)
        table.addView(row(true, "NEMA", "IEC", "", ""))
        for (entry in TerminalEntry.terminalList) {
            entry as TerminalEntry
            table.addView(row(false, "T" + entry.code, entry.label, entry.group, entry.suffix))
        }
    }

    /** One row of the table, the header in bold. */
    private fun row(header: Boolean, vararg cells: String): TableRow {
        val row = TableRow(requireContext())
        for (cell in cells) {
            val textView = TextView(requireContext())
            textView.text = cell
            if (header) textView.setTypeface(null, Typeface.BOLD)
            row.addView(textView)
        }
        return row
    }
}
