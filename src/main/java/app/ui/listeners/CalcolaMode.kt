package app.ui.listeners

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/**
 * What the reactance page computes: the inductive or capacitive reactance (from frequency and
 * inductance or capacitance), the inductance or capacitance (from reactance and frequency), or the
 * frequency (from reactance and inductance or capacitance).
 */
enum class CalcolaMode(private val labelRes: Int) : SpinnerItem {
    XL(R.string.reattanza_induttiva),
    XC(R.string.reattanza_capacitiva),
    L(R.string.induttanza),
    C(R.string.capacitanza),
    f(R.string.frequenza);

    override fun getDisplayName(context: Context): String = context.getString(labelRes)
}
