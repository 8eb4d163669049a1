/*
 * Supplies the IEC variant of the cable short-circuit protection page by overriding hooks of
 * FragmentProtezioneCavoCortoCircuitoBase. It returns a fixed title, builds the help content from
 * string resources, and turns the current spinner selections into an Ampacity object. That object
 * carries the cable section in mm² along with three raw spinner positions.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import app.electrical.Ampacity
import app.electrical.Cable
import app.electrical.ElectricalBase
import utils.FragmentUtils
import it.Bratatix.calcolielettrici.R
import it.lannono.androidutils.unit.UmisuraSezione
import guide.GuideContent
import guide.GuideItem

class FragmentProtezioneCavoCortoCircuitoIec : FragmentProtezioneCavoCortoCircuitoBase() {

    /**
     * The title is a literal string rather than a string resource, so it is the same in every
     * locale.
     */
    override fun getTitle(): String = "IEC"

    override fun buildGuida(): GuideContent {
        val guide = GuideContent()
        // The intro is a nested GuideContent holding two text resources;
        // guida_energia_specifica_passante_iec is also reused by the K item below.
        guide.intro = GuideContent().apply {
            resIds = intArrayOf(
                R.string.guida_protezione_cavo_cortocircuito,
                R.string.guida_energia_specifica_passante_iec,
            )
        }
        val itemCorrente = GuideItem(
            R.string.corrente_corto_circuito,
            R.string.guida_corrente_cortocircuito_punto_installazione,
        )
        val itemTempo = GuideItem(
            R.string.tempo_intervento_protezione,
            R.string.guida_tempo_intervento_protezione,
        )
        val itemTipo = GuideItem(
            R.string.tipo,
            R.string.guida_tipo_conduttore_energia_specifica,
        )
        val itemSezione = GuideItem(
            R.string.sezione,
            R.string.guida_sezione,
        )
        val itemConduttore = GuideItem(
            R.string.conduttore,
            R.string.guida_conduttore,
        )
        val itemIsolante = GuideItem(
            R.string.isolante,
            R.string.guida_isolante_energia_specifica_passante,
        )
        // Built with apply instead of the two-argument constructor because the title is a literal
        // and the body needs two resources.
        val itemK = GuideItem().apply {
            title = "K"
            resIds = intArrayOf(
                R.string.guida_k_energia_specifica,
                R.string.guida_energia_specifica_passante_iec,
            )
        }
        // Let-through energy (I²t) followed by the Joule integral label
        val titoloEnergiaPassante = String.format(
            "%s %s - %s",
            FragmentUtils.stringRes(R.string.energia_passante_disp_protezione, this),
            "(I\u00b2t)",
            getString(R.string.integrale_joule),
        )
        val itemEnergiaPassante = GuideItem().apply {
            title = titoloEnergiaPassante
            resIds = intArrayOf(R.string.guida_integrale_joule)
        }
        val titoloEnergiaTollerabile = String.format(
            "%s %s",
            FragmentUtils.stringRes(R.string.energia_tollerabile_cavo, this),
            "(K\u00b2S\u00b2)",
        )
        val itemEnergiaTollerabile = GuideItem().apply {
            title = titoloEnergiaTollerabile
            resIds = intArrayOf(R.string.guida_k2s2)
        }
        // Only items placed in this list are included; a GuideItem built above but left out here
        // is discarded.
        guide.items = listOf(
            itemCorrente,
            itemTempo,
            itemTipo,
            itemSezione,
            itemConduttore,
            itemIsolante,
            itemK,
            itemEnergiaPassante,
            itemEnergiaTollerabile,
        )
        return guide
    }

    /**
     * binding!! throws NullPointerException when binding is null, so this must only run while the
     * view exists.
     */
    override fun getProtectionParams(): ElectricalBase {
        val cavo = Cable().apply {
            // The spinner holds UmisuraSezione items; any other item type makes this cast throw
            // ClassCastException. The chosen position is read in that unit.
            setSection(binding!!.sezioneSpinner.selectedItemPosition,
                binding!!.umisuraSezioneSpinner.selectedItem as UmisuraSezione)
        }
        // The section comes from Cable converted to mm². The other fields take zero-based spinner
        // positions, or -1 when nothing is selected, so spinner entry order must stay as Ampacity
        // expects.
        return Ampacity().apply {
            value = cavo.getSectionMm2()
            count = binding!!.tipoSpinner.selectedItemPosition
            typeIndex = binding!!.conduttoreSpinner.selectedItemPosition
            sizeIndex = binding!!.isolamentoSpinner.selectedItemPosition
        }
    }
}
