package it.Bratatix.calcolielettrici.ui.pages.main

import android.widget.Spinner

/**
 * Base of the NEC cable section, distributed-load section and protective-device pages: the state
 * and steps they share.
 */
open class FragmentCalcoloSezioneAvanzataBaseNec : FragmentCalcoloSezioneAvanzataBase() {

    // ---- Spinners whose selection FragmentStateRestorer (kind 12) puts back ----

    lateinit var temperaturaAmbienteSpinner: Spinner
    lateinit var temperaturaConduttoreSpinner: Spinner
    var maxSezioneSpinner: Spinner? = null
}
