package app.electrical

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/**
 * The kind of supply a calculation is for. The order is the one of the current-type selector
 * (direct, single-phase, two-phase, three-phase) and is stored by ordinal in parcels, so it does
 * not change; three-phase with neutral comes last.
 */
enum class TipoCorrente(private val labelRes: Int) : SpinnerItem {
    CONTINUA(R.string.radio_continua),
    MONOFASE(R.string.monofase),
    BIFASE(R.string.radio_bifase),
    TRIFASE(R.string.trifase),
    TRIFASE_PIU_NEUTRO(R.string.trifase_neutro);

    /** The name shown where the type is offered in a typed spinner. */
    override fun getDisplayName(context: Context): String = context.getString(labelRes)
}
