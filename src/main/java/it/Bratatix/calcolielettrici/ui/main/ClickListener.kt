package it.Bratatix.calcolielettrici.ui.main

import android.view.View

/**
 * The calculate button of a page of this package, by mode: 21, the short-circuit current from
 * the upstream one.
 */
class ClickListener(private val fragment: Any, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            21 -> (fragment as FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte).calculate()
            else -> throw IllegalArgumentException("Mode: $mode")
        }
    }
}
