package app.ui.listeners

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/** The kind of a reactance the reactance page starts from: inductive or capacitive. */
enum class ReattanzaKind(private val labelRes: Int) : SpinnerItem {
    INDUTTIVA(R.string.reattanza_induttiva),
    CAPACITIVA(R.string.reattanza_capacitiva);

    override fun getDisplayName(context: Context): String = context.getString(labelRes)
}
