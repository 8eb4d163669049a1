/*
 * Sets up the RCA color-code screen as a titled page of six sections. Each section is built with
 * a_2 from a title string, a drawable and a string array, and all six are then passed in order to
 * setSections. The first section has its own drawable and a visible description. The other five
 * pass 0 for the drawable and instead load their own typed array of images, with one bullet label
 * per image.
 */
package it.Bratatix.calcolielettrici.activitypinout

import android.os.Bundle
import d.a.e.r.a
import it.Bratatix.calcolielettrici.R

class ActivityCodiceColoreRca : a() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleRes(R.string.codice_colore_rca)

        val rca = a_2(R.string.rca, R.drawable.rca, R.array.rca).apply {
            setDescription(R.string.rca_descrizione)
            isDescriptionVisible = true
        }
        val rcaAudioAnalogico = a_2(R.string.rca_audio_analogico,
                0, R.array.rca_audio_analogico).apply {
            // The label count is taken from this typed array, so labels and images always have the
            // same length: a five-entry images array gives five "•" labels.
            val array = resources.obtainTypedArray(R.array.rca_audio_analogico_images)
            labels = List(array.length()) { "•" }.toTypedArray()
            images = array
            // Both unit strings are set empty, and the same four assignments repeat in every
            // image-based block below.
            unitLeft = ""
            unitRight = ""
        }
        val rcaAudioDigitale = a_2(R.string.rca_audio_digitale,
                0, R.array.rca_audio_digitale).apply {
            val array = resources.obtainTypedArray(R.array.rca_audio_digitale_images)
            labels = List(array.length()) { "•" }.toTypedArray()
            images = array
            unitLeft = ""
            unitRight = ""
        }
        val rcaVideoAnalogicoComposito = a_2(R.string.rca_video_analogico_composito,
                0, R.array.rca_video_analogico_composito).apply {
            val array = resources.obtainTypedArray(R.array.rca_video_analogico_composito_images)
            labels = List(array.length()) { "•" }.toTypedArray()
            images = array
            unitLeft = ""
            unitRight = ""
        }
        val rcaVideoAnalogicoComponent = a_2(R.string.rca_video_analogico_component,
                0, R.array.rca_video_analogico_component).apply {
            val array = resources.obtainTypedArray(R.array.rca_video_analogico_component_images)
            labels = List(array.length()) { "•" }.toTypedArray()
            images = array
            unitLeft = ""
            unitRight = ""
        }
        val rcaVideoAnalogicoComponentVga = a_2(R.string.rca_video_analogico_component_vga,
                0, R.array.rca_video_analogico_component_vga).apply {
            val array = resources.obtainTypedArray(R.array.rca_video_analogico_component_vga_images)
            labels = List(array.length()) { "•" }.toTypedArray()
            images = array
            unitLeft = ""
            unitRight = ""
        }
        // The order of the arguments is the order of the sections, with the description-bearing
        // rca section first.
        setSections(rca, rcaAudioAnalogico, rcaAudioDigitale,
                rcaVideoAnalogicoComposito, rcaVideoAnalogicoComponent, rcaVideoAnalogicoComponentVga)
    }

}
