package app.ui.listeners

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/** The medium-voltage line kinds as spinner items; [value] is the line kind they stand for. */
enum class LineType(private val labelRes: Int, @JvmField val value: app.electrical.LineType) : SpinnerItem {
    LINEA_AEREA(R.string.linea_aerea, app.electrical.LineType.LINEA_AEREA),
    CAVO_MULTIPOLARE(R.string.cavo_multipolare, app.electrical.LineType.CAVO_MULTIPOLARE),
    CAVO_UNIPOLARE(R.string.cavo_unipolare, app.electrical.LineType.CAVO_UNIPOLARE);

    override fun getDisplayName(context: Context): String = context.getString(labelRes)
}
