package app.ui.listeners

import android.content.Context
import app.phi.LoadUnit
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/**
 * What the network side of the transformer-cabin short-circuit page is given as: its
 * short-circuit power (MVA) or its short-circuit current (kA). [unit] is the unit shown beside the
 * input field.
 */
enum class NetworkInputType(private val labelRes: Int, val unit: LoadUnit) : SpinnerItem {
    POTENZA_CORTOCIRCUITO(R.string.potenza_cortocircuito, InputUnit(R.string.unit_megavolt_ampere)),
    CORRENTE_CORTOCIRCUITO(R.string.corrente_corto_circuito_rete, InputUnit(R.string.unit_kiloampere));

    override fun getDisplayName(context: Context): String = context.getString(labelRes)

    /** The unit of one input type, named by its string resource. */
    class InputUnit(private val labelRes: Int) : LoadUnit() {
        override fun label(context: Context): String = context.getString(labelRes)
    }
}
