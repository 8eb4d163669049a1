/*
 * Estimates how much storage a set of cameras needs and what bandwidth they use. onViewCreated
 * fills the spinners for standard, frame rate, codec and quality. It also records the format
 * position in resolutionIndex and restores that position after each change of standard. calculate
 * maps every spinner position onto a value for StorageEstimate: the resolution's columns and the
 * rows for PAL or NTSC, frames per second, compression type and ratio, recording time and number
 * of channels. It then derives the size from the bitrate and the total time. The binding and
 * requireView lookups are used side by side, so both need the view to exist.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.electrical.CompressionType
import app.electrical.StorageEstimate
import app.marker.UiCallback
import databinding.FragmentDimensioneVideoBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.utils.EditTextUtils
import shared.android.calc.model.VideoResolution
import shared.android.calc.units.ByteUnitFormatter
import views.setOnItemSelected
import java.util.Locale

/**
 * Storage needed by video recording, as ActivityDimensioneVideo: the format spinner lists the
 * resolutions of the chosen video standard (0 PAL, 1 NTSC; UiCallback kind 16) and keeps the
 * resolution chosen across a change of standard.
 */
class FragmentDimensioneVideo : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDimensioneVideoBinding? = null
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Last format position chosen by the user; it survives the repopulation that a change of
     * standard triggers.
     */
    private var resolutionIndex = 0

    /** One "label - description" entry per resolution, in enum order, for the given standard. */
    fun itemsFor(videoType: Int): List<String> = VideoResolution.values().map {
        // PAL and NTSC are the only standards; any other index throws instead of producing an
        // empty label.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        animationRisultati = ResultViewHelper(view.findViewById<TextView>(R.id.risultatiTextView))
        animationRisultati.prepare()
        setupInputFields(field(R.id.telecamereEditText), field(R.id.oreEditText), field(R.id.giorniEditText))
        // Position 0 is PAL and 1 is NTSC; itemsFor and the row choice in calculate both rely on
        // this order.
        EditTextUtils.setSpinnerItems(spinner(R.id.standardSpinner), "PAL", "NTSC")
        // Position i holds i + 1 frames per second; 24 preselects 25 fps.
        EditTextUtils.setSpinnerItems(spinner(R.id.frameSpinner),
                *Array(30) { String.format(Locale.ENGLISH, "%d %s", it + 1, getString(R.string.unit_frame_per_second)) })
        spinner(R.id.frameSpinner).setSelection(24)
        EditTextUtils.setSpinnerItems(spinner(R.id.codecSpinner), "MJPEG", "MPEG-2", "MPEG-4", "H.264", "H.265")
        EditTextUtils.setSpinnerItems(spinner(R.id.qualitaSpinner), getString(R.string.qualita_standard),
                getString(R.string.qualita_media), getString(R.string.qualita_alta))
        spinner(R.id.standardSpinner).setOnItemSelected {
            UiCallback(this, 16).invoke(it)
            // Reapplies the saved position once the callback has run, so switching from PAL to
            // NTSC keeps, say, the third resolution selected.
            binding.formatSpinner.setSelection(resolutionIndex)
        }
        // Records every format selection, including the ones made by the line above.
        binding.formatSpinner.setOnItemSelected { resolutionIndex = it }
        view.findViewById<Button>(R.id.calcola_button).setOnClickListener { calculate() }
        initLayout(binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun field(id: Int): EditText = requireView().findViewById(id)

    private fun spinner(id: Int): Spinner = requireView().findViewById(id)

    /** Shows the space the recording takes and its bandwidth; true only when shown. */
    override fun calculate(): Boolean {
        nascondiTastiera()
        if (isBlocked()) {
            showBlockedMessage()
            return false
        }
        val risultati = requireView().findViewById<TextView>(R.id.risultatiTextView)
        try {
            // The format position indexes VideoResolution.values(), which is the order itemsFor
            // lists them in.
            val standard = VideoResolution.values()[binding!!.formatSpinner.selectedItemPosition]
            val calcolatore = StorageEstimate()
            // Both standards share the columns; the rows depend on PAL or NTSC.
            calcolatore.setResolution(standard.columns,
                    if (spinner(R.id.standardSpinner).selectedItemPosition == 0) standard.palRows else standard.ntscRows)
            calcolatore.setFrameRate(spinner(R.id.frameSpinner).selectedItemPosition + 1)
            // The list order must follow the codec spinner items: position 3 is H.264, for
            // example.
            calcolatore.videoCompression = listOf(CompressionType.MJPEG, CompressionType.MPEG2, CompressionType.MPEG4,
                    CompressionType.H264, CompressionType.H265)[spinner(R.id.codecSpinner).selectedItemPosition]
            // Quality positions 0, 1 and 2 select ratios 1.0, 1.5 and 2.0.
            calcolatore.compressionRatio = doubleArrayOf(1.0, 1.5, 2.0)[spinner(R.id.qualitaSpinner).selectedItemPosition]
            // Days are truncated, hours stay fractional.
            calcolatore.setRecordingTime(EditTextUtils.readDouble(field(R.id.giorniEditText)).toInt(),
                    EditTextUtils.readDouble(field(R.id.oreEditText)))
            // The camera count is truncated, so 2.7 counts as 2.
            val telecamere = EditTextUtils.readDouble(field(R.id.telecamereEditText)).toInt()
            // Checked after the recording time has been read, so an error in that time is reported
            // first.
            if (telecamere < 1 || telecamere > 100) throw ParametroNonValidoException(telecamere, R.string.num_telecamere)
            calcolatore.channels = telecamere
            // From MiB to GiB.
            val videoSize = calcolatore.getBitrate() / 8.0 * calcolatore.totalRecordingTime / 1024
            // Only the gigabyte and terabyte units are passed, which matches the size being
            // computed in gigabytes.
            val unitaBase = ByteUnitFormatter(requireContext(), null, R.string.unit_gigabyte, R.string.unit_terabyte, null)
            risultati.text = String.format("%s %s\n\n%s %s %s", getString(R.string.spazio_necessario), unitaBase.format(videoSize),
                    getString(R.string.bandwidth), NumberFormatter.format(calcolatore.getBitrate(), 2),
                    getString(R.string.unit_megabit_second))
            animationRisultati.show(binding!!.root)
            return true
        } catch (e: NessunParametroException) {
            showMissingParameterError()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hide()
        }
        return false
    }
}
