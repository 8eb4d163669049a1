package app.ui.listeners

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/** What the network of the transformer-room short-circuit page is given by. */
enum class NetworkInputType(private val labelRes: Int) : SpinnerItem {
    POTENZA_CORTOCIRCUITO(R.string.potenza_cortocircuito),
    CORRENTE_CORTOCIRCUITO(R.string.corrente_corto_circuito_rete);

    override fun getDisplayName(context: Context): String = context.getString(labelRes)
}
