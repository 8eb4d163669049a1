package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentDimensioneVideoBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import shared.android.calc.model.VideoResolution

/**
 * Storage needed by video recording: the format spinner lists the resolutions of the chosen video
 * standard (0 PAL, 1 NTSC; UiCallback kind 16).
 */
class FragmentDimensioneVideo : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDimensioneVideoBinding? = null

    /** One "label - description" entry per resolution, in enum order, for the given standard. */
    fun itemsFor(videoType: Int): List<String> = VideoResolution.values().map {
        when (videoType) {
            0 -> String.format("%s - %s", it.label, it.palDescription)
            1 -> String.format("%s - %s", it.label, it.ntscDescription)
            else -> throw IllegalArgumentException("Indice standard non valido!")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDimensioneVideoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
