/*
 * Sizes a conduit to the CEC rules from a list of cable groups held in a CecWireCalculator that
 * lives as long as the fragment. onCreate restores the saved groups and listens on
 * "REQUEST_KEY_GRUPPO_CAVI_CEC" for group pages, which can delete, replace or append a group.
 * aggiornaGruppi redraws the rows and writes the read-only fill percentage from the conductor
 * count. performAction passes the conduit type and that fill to calculate and shows the trade size
 * with both areas. onSaveInstanceState writes the groups back under "GRUPPI_CAVI".
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.electrical.CableCalculatorBase
import app.electrical.CableSelection
import app.electrical.CecWireCalculator
import app.ui.listeners.DimensionClickListener
import databinding.FragmentDimensionamentoCanaliIecBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.utils.EditTextUtils
import java.util.Locale

/**
 * CEC conduit sizing: the cable groups (edited on FragmentGruppoCaviCEC), the fill the number of
 * conductors allows (53 % for one, 31 % for two, 40 % for more) and the first trade size of the
 * chosen conduit whose allowed share exceeds the cables' area (CecWireCalculator).
 */
class FragmentDimensionamentoCanaliCEC : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDimensionamentoCanaliIecBinding? = null

    /**
     * Created with the fragment rather than the view, so the groups survive when the view is
     * rebuilt.
     */
    private val calcolatore = CecWireCalculator()
    private lateinit var animazioneRisultati: ResultViewHelper

    /**
     * Returns this same instance, so changes made through it appear in the rows and in the next
     * calculation.
     */
    fun getGruppiCavi(): CableCalculatorBase = calcolatore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        (savedInstanceState?.getSerializable("GRUPPI_CAVI") as? ArrayList<CableSelection>)?.let { calcolatore.cables.addAll(it) }
        // Registered with this fragment as lifecycle owner, so results can arrive while the view
        // is gone.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_GRUPPO_CAVI_CEC", this) { _, bundle ->
            val indice = bundle.getInt("INDICE_GRUPPO")
            val gruppo = bundle.getSerializable("DATI_GRUPPO") as? CableSelection
            // "ACTION_DELETE" removes the group at the index. "ACTION_EDIT" replaces it. Any other
            // action, null included, appends. Edit and append ignore a missing group. getInt
            // yields 0 when the index is absent.
            when (bundle.getString("ACTION")) {
                "ACTION_DELETE" -> calcolatore.cables.removeAt(indice)
                "ACTION_EDIT" -> if (gruppo != null) calcolatore.cables[indice] = gruppo
                else -> if (gruppo != null) calcolatore.cables.add(gruppo)
            }
            // Without a view, the rows are built later by onViewCreated.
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
        EditTextUtils.setItems(b.tipoSpinner, *CecWireCalculator.conduitTypeNames)
        // The fill is fixed by the conductor count, so there is no fill kind to choose. The unit
        // label is set to percent.
        b.occupamentoSpinner.visibility = View.GONE
        b.umisuraOccupamentoTextview.text = getString(R.string.punt_percent)
        // Listener kinds: 0 adds a group, 1 calculates, and 2 (on the rows) opens a group.
        b.aggiungiButton.setOnClickListener(DimensionClickListener(this, 0))
        b.calcolaButton.setOnClickListener(DimensionClickListener(this, 1))
        aggiornaGruppi()
    }

    /** Rebuilds the group rows (tag: the group's index; a click edits it) and the fill they allow. */
    fun aggiornaGruppi() {
        val b = binding!!
        b.gruppiLayout.removeAllViews()
        calcolatore.cables.forEachIndexed { i, gruppo ->
            val riga = layoutInflater.inflate(R.layout.riga_gruppo_cavi_iec, b.gruppiLayout, false)
            // A group with quantity 3 reads "3 x <wire size at sizeIndex>". Locale.ENGLISH keeps
            // the digits ASCII.
            riga.findViewById<TextView>(R.id.sezioneTextView).text = String.format(Locale.ENGLISH, "%d x %s",
                gruppo.quantity, CecWireCalculator.wireSizes[gruppo.sizeIndex])
            riga.findViewById<TextView>(R.id.tipoTextView).setText(CecWireCalculator.cableTypeNames[gruppo.typeIndex])
            riga.tag = i
            riga.setOnClickListener(DimensionClickListener(this, 2))
            b.gruppiLayout.addView(riga)
        }
        // Any shown result belongs to the old groups, so it is hidden.
        animazioneRisultati.hide()
        b.calcolaButton.visibility = if (calcolatore.cables.isEmpty()) View.GONE else View.VISIBLE
        // Counts conductors over all groups, not groups. Two groups of 1 give 2, so the fill is
        // 31. One group of 3 gives 40. No groups give 0, which falls to 40.
        val riempimento = when (calcolatore.cables.sumOf { it.quantity }) {
            1 -> 53
            2 -> 31
            else -> 40
        }
        b.occupamentoEdittext.setText(String.format(Locale.ENGLISH, "%d", riempimento))
        // performAction reads this field back, so it is made read-only to keep the rule's value.
        EditTextUtils.setReadOnly(b.occupamentoEdittext)
    }

    /** Sizes the conduit; true when the result is shown. */
    fun performAction(): Boolean {
        nascondiTastiera()
        if (isBlocked()) {
            showBlockedMessage()
            return false
        }
        val b = binding!!
        try {
            calcolatore.conduitTypeIndex = b.tipoSpinner.selectedItemPosition
            // Parses the percentage written by aggiornaGruppi.
            calcolatore.maxFillPercent = EditTextUtils.readDouble(b.occupamentoEdittext)
            val r = calcolatore.calculate()
            // A null trade size means no size of this conduit fits. It is reported as an invalid
            // parameter error.
            val tradeSize = r.tradeSize ?: throw ParametroNonValidoException(R.string.nessun_canale_adatto)
            // Three lines: the trade size, then the cables' area and the conduit area in mm², each
            // with two decimals.
            b.risultatoTextview.text = String.format("%s %d\n%s %s %s\n%s %s %s",
                getString(R.string.raceway), tradeSize,
                getString(R.string.ingombro_cavi), NumberFormatter.formatDecimals(r.ingombroTotaleCavi, 2), getString(R.string.unit_mm2),
                getString(R.string.area_canale), NumberFormatter.formatDecimals(r.areaCanale, 2), getString(R.string.unit_mm2))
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
        // Copied into an ArrayList for putSerializable. The key matches the one read in onCreate.
        outState.putSerializable("GRUPPI_CAVI", ArrayList(calcolatore.cables))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
