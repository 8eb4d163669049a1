package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.ZoomControls
import app.callbacks.DispatchRunnable
import databinding.FragmentMarcaturaAtexBinding
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.utils.EditTextUtils
import lib.core.app.data.MarcaturaAtexData
import lib.core.ui.ImageZoomHelper

/**
 * ATEX marking of equipment for explosive atmospheres, on the layout of
 * activityrisorse.ActivityMarcaturaAtex: each part of the marking chosen tells what it means; in
 * the free version the marking picture and the last four parts are hidden.
 */
class FragmentMarcaturaAtex : GeneralFragmentCalcolo(), AdapterView.OnItemSelectedListener {

    /**
     * The views of fragment_marcatura_atex, which SwitchCallback kind 7 fills; this page shows
     * the Activity's layout, so it stays null.
     */
    var binding: FragmentMarcaturaAtexBinding? = null

    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.activity_marcatura_atex, container, false)
        return root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        val context = requireContext()
        val gruppo = spinner(R.id.gruppoApparecchiaturaSpinner)
        EditTextUtils.setSpinnerItems(context, gruppo, *MarcaturaAtexData.gruppiApparecchiatura)
        gruppo.setSelection(1)
        EditTextUtils.setSpinnerItems(context, spinner(R.id.tipoAtmosperaSpinner), *MarcaturaAtexData.tipoAtmosfera)
        // The first 23 protection types, as the Activity lists them.
        val protezioni = MarcaturaAtexData.TipoProtezione.values().take(23)
        EditTextUtils.setSpinnerStrings(context, spinner(R.id.tipoProtezioneSpinner), *protezioni.map { it.codice }.toTypedArray())
        EditTextUtils.setSpinnerItems(context, spinner(R.id.gruppoGasPolvereSpinner), *MarcaturaAtexData.gruppoGasPolvere)
        spinner(R.id.gruppoGasPolvereSpinner).setSelection(1)
        EditTextUtils.setSpinnerItems(context, spinner(R.id.temperatura_spinner), *MarcaturaAtexData.temperatura)
        EditTextUtils.setSpinnerItems(context, spinner(R.id.eplSpinner), *MarcaturaAtexData.epl)
        spinner(R.id.eplSpinner).setSelection(2)
        for (id in intArrayOf(R.id.gruppoApparecchiaturaSpinner, R.id.categoriaApparecchiaturaSpinner, R.id.tipoAtmosperaSpinner,
                R.id.tipoProtezioneSpinner, R.id.gruppoGasPolvereSpinner, R.id.temperatura_spinner, R.id.eplSpinner)) {
            spinner(id).onItemSelectedListener = this
        }
        val atexImageView = view.findViewById<ImageView>(R.id.atexImageView)
        ImageZoomHelper(requireActivity()).apply { scaleMax = 3.0f }
            .setup(atexImageView, R.drawable.marcatura_atex, view.findViewById<ZoomControls>(R.id.zoomControls))
        if (isBlocked()) atexImageView.setImageResource(R.drawable.image_null)
        view.post(DispatchRunnable(this, 18))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    private fun spinner(id: Int): Spinner = root!!.findViewById(id)

    private fun text(id: Int): TextView = root!!.findViewById(id)

    override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        if (root == null) return
        // The free version hides what the last four parts mean.
        val hidden = isBlocked()
        when (parent.id) {
            R.id.gruppoApparecchiaturaSpinner -> {
                text(R.id.gruppoApparecchiaturaTextView).text = getString(MarcaturaAtexData.gruppiApparecchiaturaNomi[position])
                // Group I (mines) has categories M1 and M2 and no gas or dust atmosphere.
                EditTextUtils.setSpinnerItems(requireContext(), spinner(R.id.categoriaApparecchiaturaSpinner),
                    *(if (position == 0) MarcaturaAtexData.categorieGruppoI else MarcaturaAtexData.categorieGruppoII))
                for (atmosfera in intArrayOf(R.id.tipoAtmosferaLabel, R.id.tipoAtmosperaSpinner, R.id.tipoAtmosferaTextView)) {
                    root!!.findViewById<View>(atmosfera).isEnabled = position != 0
                }
            }
            R.id.categoriaApparecchiaturaSpinner -> text(R.id.categoriaApparecchiaturaTextView).text = MarcaturaAtexData.categorieNomi[position]
            R.id.tipoAtmosperaSpinner -> text(R.id.tipoAtmosferaTextView).text = getString(MarcaturaAtexData.tipoAtmosferaNomi[position])
            R.id.tipoProtezioneSpinner -> text(R.id.tipoProtezioneTextView).text =
                if (hidden) "***" else getString(MarcaturaAtexData.TipoProtezione.values()[position].descrizioneResId)
            R.id.gruppoGasPolvereSpinner -> text(R.id.gruppoGasPolvereTextView).text =
                if (hidden) "***" else getString(MarcaturaAtexData.gruppoGasPolvereNomi[position])
            R.id.temperatura_spinner -> text(R.id.temperatura_textview).text = if (hidden) "***" else MarcaturaAtexData.temperaturaNomi[position]
            R.id.eplSpinner -> text(R.id.eplTextView).text = if (hidden) "***" else getString(MarcaturaAtexData.eplNomi[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Run once the page is on screen (DispatchRunnable): in the free version the page shows that
     * it needs the full one.
     */
    fun onViewPosted() {
        if (isBlocked()) showBlockedMessage()
    }
}
