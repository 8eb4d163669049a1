/*
 * Specializes FragmentProtezioneCavoCortoCircuitoBase with a fixed title, guide content and a
 * parameter object. getProtectionParams reads the current spinner positions from the inherited
 * binding and converts the chosen cable section to mm² through Cable. It then packs that size with
 * three more spinner indices into a CableSection, returned as ElectricalBase.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import app.electrical.Cable
import app.electrical.CableSection
import app.electrical.ElectricalBase
import utils.FragmentUtils
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.lannono.androidutils.unit.UmisuraSezione

class FragmentProtezioneCavoCortoCircuitoCei : FragmentProtezioneCavoCortoCircuitoBase() {

    /**
     * A literal string rather than a string resource, so the title is the same in every locale.
     */
    override fun getTitle(): String = "CEI"

    /**
     * Two of the items build their labels at runtime by joining a translated label with a literal
     * formula symbol.
     */
    override fun getGuide(): GuideContent {
        return GuideContent(GuideContent(R.string.guida_protezione_cavo_cortocircuito, R.string.guida_energia_specifica_passante_cei), FragmentUtils.asList(
            GuideItem(R.string.corrente_corto_circuito, R.string.guida_corrente_cortocircuito_punto_installazione),
            GuideItem(R.string.tempo_intervento_protezione, R.string.guida_tempo_intervento_protezione),
            GuideItem(R.string.tipo, R.string.guida_tipo_conduttore_energia_specifica),
            GuideItem(R.string.sezione, R.string.guida_sezione),
            GuideItem(R.string.conduttore, R.string.guida_conduttore),
            GuideItem(R.string.isolante, R.string.guida_isolante_energia_specifica_passante),
            GuideItem("K", R.string.guida_k_energia_specifica, R.string.guida_energia_specifica_passante_cei),
            GuideItem(String.format("%s %s - %s", FragmentUtils.getLabel(R.string.energia_passante_disp_protezione, this), "(I²t)", getString(R.string.integrale_joule)), R.string.guida_integrale_joule),
            GuideItem(String.format("%s %s", FragmentUtils.getLabel(R.string.energia_tollerabile_cavo, this), "(K²S²)"), R.string.guida_k2s2)
        ))
    }

    /**
     * Reads the spinners on every call, so the result follows the current selection; binding must
     * be non-null or the `!!` throws.
     */
    override fun getProtectionParams(): ElectricalBase {
        val cavo = Cable()
        val b = binding!!
        // The selected unit item is cast to UmisuraSezione, so a spinner holding any other item
        // type throws ClassCastException here.
        cavo.setSection(
            b.sezioneSpinner.selectedItemPosition,
            b.umisuraSezioneSpinner.selectedItem as UmisuraSezione
        )

        // count takes the type spinner position, typeIndex the conductor position and sizeIndex
        // the insulation position; code reading this object must use the same mapping.
        val isolamento: ElectricalBase = CableSection()
        isolamento.value = cavo.getSectionMm2()
        isolamento.count = b.tipoSpinner.selectedItemPosition
        isolamento.typeIndex = b.conduttoreSpinner.selectedItemPosition
        isolamento.sizeIndex = b.isolamentoSpinner.selectedItemPosition
        return isolamento
    }
}
