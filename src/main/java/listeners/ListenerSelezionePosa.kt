package listeners

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import it.Bratatix.calcolielettrici.R

/**
 * The current-type spinner of the short-circuit pages: the rows of the neutral conductor are
 * shown only for the types that have one. The mode names the page: 2, the minimum short-circuit
 * current (positions 0 three-phase with neutral, 1 three-phase, 2 single-phase).
 */
class ListenerSelezionePosa(private val fragment: Fragment, private val mode: Int) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val root = fragment.view ?: return
        when (mode) {
            2 -> {
                val visibility = if (position == 0 || position == 2) View.VISIBLE else View.GONE
                root.findViewById<View>(R.id.sezione_neutro_table_row)?.visibility = visibility
                root.findViewById<View>(R.id.conduttori_parallelo_neutro_table_row)?.visibility = visibility
            }
            else -> throw IllegalArgumentException("Mode: $mode")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
