package it.Bratatix.calcolielettrici.ui.pages.main

import app.electrical.Cable
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.UmisuraMm2
import it.lannono.androidutils.unit.UmisuraSezione

/**
 * Base of the cable section pages of every standard (IEC, CEI, NEC, CEC): the steps they share.
 */
open class FragmentCalcoloSezioneAvanzataBase : GeneralFragmentCalcolo() {

    // ---- Formatters of the results (value and unit symbol) ----

    fun formatterCorrente(): NumberFormatContext = NumberFormatContext(requireContext(), 1)
    fun currentFormatter(): NumberFormatContext = formatterCorrente()

    fun formatterTensione(): NumberFormatContext = NumberFormatContext(requireContext(), 6)
    fun voltageFormatter(): NumberFormatContext = formatterTensione()

    fun formatterPotenza(): NumberFormatContext = NumberFormatContext(requireContext(), 3)
    fun powerFormatter(): NumberFormatContext = formatterPotenza()

    /**
     * The section of a cable in the given unit, the number of parallel conductors in front when
     * more than one: "16 mm²", "2 x 95 mm²", "4/0 awg". No cable gives "-".
     */
    fun formattaSezione(cavo: Cable?, unita: UmisuraSezione): String {
        if (cavo == null) return "-"
        val sezione = if (unita is UmisuraMm2) {
            UmisuraMm2.instance.format(cavo.getSectionMm2())
        } else {
            cavo.getSectionLabel()
        }
        return if (cavo.parallelConductors > 1) "${cavo.parallelConductors} x $sezione" else sezione
    }

    fun formatSezioneCavo(cavo: Cable?, unita: UmisuraSezione): String = formattaSezione(cavo, unita)
    fun formatSection(cavo: Cable?, unita: UmisuraSezione): String = formattaSezione(cavo, unita)
    fun formattaCavo(cavo: Cable?, unita: UmisuraSezione): String = formattaSezione(cavo, unita)
}
