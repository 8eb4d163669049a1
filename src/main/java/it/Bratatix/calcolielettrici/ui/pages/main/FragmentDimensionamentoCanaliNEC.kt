/*
 * Sizes a NEC raceway from a list of cable groups held in one DimensionamentoCanaleNEC. The state
 * is restored in onCreate, saved in onSaveInstanceState, and extended by fragment results that
 * arrive under "REQUEST_KEY_GRUPPO_CAVI_NEC". aggiornaGruppi redraws the group rows and the
 * read-only fill field from that state, and calcola hands the chosen raceway position and that
 * fill back to the model. The button clicks and row clicks all go to CanaliNecClickListener, with
 * codes 0, 1 and 2 telling which action each one is.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.listeners.CanaliNecClickListener
import databinding.FragmentDimensionamentoCanaliIecBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.elettrici.calcoli.DimensionamentoCanale
import lib.common.elettrici.calcoli.DimensionamentoCanaleNEC
import lib.common.utils.EditTextUtils
import java.util.Locale

/**
 * NEC raceway sizing (Chapter 9): the cable groups (edited on FragmentGruppoCaviNEC), the fill the
 * number of conductors allows, and the smallest trade size of the chosen raceway that holds them
 * (DimensionamentoCanaleNEC).
 */
class FragmentDimensionamentoCanaliNEC : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDimensionamentoCanaliIecBinding? = null

    /**
     * The single source of the groups; everything on screen is rebuilt from it, so it must be
     * changed before aggiornaGruppi runs.
     */
    private var dimensionamento = DimensionamentoCanaleNEC()
    private lateinit var animazioneRisultati: ResultViewHelper

    fun gruppiCavi(): DimensionamentoCanale = dimensionamento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast falls back to a fresh object when nothing was saved or the saved value has
        // another type, so the field is never null.
        dimensionamento = savedInstanceState?.getSerializable("dimensionamento_canale") as? DimensionamentoCanaleNEC
            ?: DimensionamentoCanaleNEC()
        // Registered with this fragment as owner in onCreate, so a result can arrive while no view
        // exists.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_GRUPPO_CAVI_NEC", this) { _, bundle ->
            dimensionamento.riceviGruppo(bundle)
            // The model is updated anyway; without a view the rows are left for onViewCreated,
            // whose aggiornaGruppi call draws them from the same state.
            if (view != null) aggiornaGruppi()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDimensionamentoCanaliIecBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        setupRootView(b.root)
        animazioneRisultati = ResultViewHelper(b.risultatoTextview)
        animazioneRisultati.prepare()
        // calcola passes the selected position as the raceway type, so reordering these items
        // changes which raceway is computed.
        EditTextUtils.setItems(b.tipoSpinner, R.string.nec_conduit_emt, R.string.nec_conduit_ent, R.string.nec_conduit_fmc,
            R.string.nec_conduit_imc, R.string.nec_conduit_lfnc_b, R.string.nec_conduit_lfnc_a, R.string.nec_conduit_lfmc,
            R.string.nec_conduit_rmc, R.string.nec_conduit_pvc_80, R.string.nec_conduit_pvc_40, R.string.nec_conduit_pvc_a,
            R.string.nec_conduit_pvc_eb)
        // The fill is not chosen here; it is derived from the groups and written by
        // aggiornaGruppi.
        b.occupamentoSpinner.visibility = View.GONE
        b.umisuraOccupamentoTextview.text = getString(R.string.punt_percent)
        b.aggiungiButton.setOnClickListener(CanaliNecClickListener(this, 1))
        b.calcolaButton.setOnClickListener(CanaliNecClickListener(this, 2))
        aggiornaGruppi()
    }

    /** Rebuilds the group rows (tag: the group's index; a click edits it) and the fill they allow. */
    fun aggiornaGruppi() {
        val b = binding!!
        // Clearing first keeps each redraw from appending a second copy of every row.
        b.gruppiLayout.removeAllViews()
        for (i in 0 until dimensionamento.count) {
            val gruppo = dimensionamento.getGruppo(i)
            val riga = layoutInflater.inflate(R.layout.riga_gruppo_cavi_iec, b.gruppiLayout, false)
            riga.findViewById<TextView>(R.id.sezioneTextView).text = String.format(Locale.ENGLISH, "%d x %s",
                gruppo.quantita, DimensionamentoCanaleNEC.sezioniAwg[gruppo.indiceSezione])
            riga.findViewById<TextView>(R.id.tipoTextView).text = gruppo.descrizione
            // The tag carries the group index to the shared listener, which has no other way to
            // tell the rows apart.
            riga.tag = i
            riga.setOnClickListener(CanaliNecClickListener(this, 0))
            b.gruppiLayout.addView(riga)
        }
        // Any change to the groups hides the previous result, so a result is never shown for a
        // list it was not computed from.
        animazioneRisultati.hide()
        b.calcolaButton.visibility = if (dimensionamento.count > 0) View.VISIBLE else View.GONE
        // Formatted with %d and then made read-only; calcola reads this text back with readDouble
        // as the fill.
        b.occupamentoEdittext.setText(String.format(Locale.ENGLISH, "%d", dimensionamento.riempimentoMassimo()))
        EditTextUtils.setReadOnly(b.occupamentoEdittext)
    }

    override fun calcola(): Boolean {
        nascondiTastiera()
        if (isBlocked()) {
            showBlockedMessage()
            return false
        }
        val b = binding!!
        try {
            // Errors from reading the fill or from the model end in the catches below, which hide
            // any old result.
            val r = dimensionamento.calcola(b.tipoSpinner.selectedItemPosition, EditTextUtils.readDouble(b.occupamentoEdittext))
            b.risultatoTextview.text = String.format("%s %s  [%s]\n%s %s %s\n%s %s %s",
                getString(R.string.raceway), r.tradeSize, r.metricDesignator,
                getString(R.string.ingombro_cavi), NumberFormatter.formatDecimals(r.cablesArea, 4), getString(R.string.unit_in2),
                getString(R.string.area_canale), NumberFormatter.formatDecimals(r.racewayArea, 4), getString(R.string.unit_in2))
            animazioneRisultati.show(b.root)
            return true
        } catch (e: NessunParametroException) {
            animazioneRisultati.hide()
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            animazioneRisultati.hide()
            showInvalidParameterError(e)
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that onCreate reads back.
        outState.putSerializable("dimensionamento_canale", dimensionamento)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no destroyed views; the result listener checks view before
        // touching the binding.
        binding = null
    }
}
