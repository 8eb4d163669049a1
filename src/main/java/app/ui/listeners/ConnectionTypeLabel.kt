/*
 * Gives a connection type its localized spinner label. IN_SERIE and IN_PARALLELO each have their
 * own string, and null or any other value falls back to the tipo_collegamento_singolo string.
 */
package app.ui.listeners

import android.content.Context
import app.electrical.ConnectionType
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

class ConnectionTypeLabel(
    val tipoCollegamento: ConnectionType?,
): SpinnerItem {
    override fun getLabel(context: Context): String = when(tipoCollegamento) {
        ConnectionType.IN_SERIE -> context.getString(R.string.tipo_collegamento_in_serie)
        ConnectionType.IN_PARALLELO -> context.getString(R.string.tipo_collegamento_in_parallelo)
        else -> context.getString(R.string.tipo_collegamento_singolo)
    }
}
