/*
 * Sizes an IEC tube or trunking from cable groups kept in a DimensionamentoCanaleIEC, which is
 * restored from and saved under "dimensionamento_canale". Group pages answer on
 * "REQUEST_KEY_GRUPPO_CAVI_IEC", and each answer is applied by riceviGruppo, an extension on
 * DimensionamentoCanale defined at the end of the file. onViewCreated fills the kind spinner,
 * applies the kind and the default occupancy, wires the listeners and builds the rows. calcola
 * reads the occupancy value and asks for the least area for a trunking, or for the least diameter
 * for a tube.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.electrical.CableSelection
import app.ui.listeners.CanaliIecClickListener
import app.ui.listeners.CanaliIecOccupancyListener
import databinding.FragmentDimensionamentoCanaliIecBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.elettrici.calcoli.DimensionamentoCanale
import lib.common.elettrici.calcoli.DimensionamentoCanaleIEC
import lib.common.elettrici.calcoli.GruppoCavi
import lib.common.utils.EditTextUtils
import views.setOnItemSelected
import java.util.Locale
import kotlin.math.PI
import kotlin.math.sqrt

/**
 * IEC duct sizing: the cable groups (edited on FragmentGruppoCaviIEC) and, for a tube, its least
 * inner diameter for the bundle ratio (or fill), for a trunking its least cross-section for the
 * fill (DimensionamentoCanaleIEC). The occupancy of the duct is restored after a rotation
 * (FragmentStateRestorer kind 14).
 */
class FragmentDimensionamentoCanaliIEC : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDimensionamentoCanaliIecBinding? = null

    /**
     * A var because onCreate swaps in the restored object. riceviGruppo edits this instance.
     */
    private var dimensionamento = DimensionamentoCanaleIEC()
    private lateinit var animazioneRisultati: ResultViewHelper

    /**
     * Returns this same object under its base type, so edits through it reach the rows and
     * calcola.
     */
    fun gruppiCavi(): DimensionamentoCanale = dimensionamento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty sizing when nothing was saved or the value is of another type.
        dimensionamento = savedInstanceState?.getSerializable("dimensionamento_canale") as? DimensionamentoCanaleIEC
            ?: DimensionamentoCanaleIEC()
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_GRUPPO_CAVI_IEC", this) { _, bundle ->
            dimensionamento.riceviGruppo(bundle)
            // Without a view, onViewCreated rebuilds the rows later.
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
        // Positions 0 to 2 are tubes and position 3 is the trunking, which calcola tests for.
        EditTextUtils.setItems(b.tipoSpinner, R.string.tubo_flessibile, R.string.tubo_rigido, R.string.tubo_acciaio, R.string.canaletta)
        val tipoListener = CanaliIecOccupancyListener(this, 0)
        val occupamentoListener = CanaliIecOccupancyListener(this, 1)
        // Applies the current kind once by hand, so the page matches the spinner before any
        // selection is made.
        tipoListener(b.tipoSpinner.selectedItemPosition)
        // Uses animazioneRisultati, so it has to run after the helper is created above.
        aggiornaCalcolo()
        b.tipoSpinner.setOnItemSelected { tipoListener(it) }
        b.occupamentoSpinner.setOnItemSelected { occupamentoListener(it) }
        b.aggiungiButton.setOnClickListener(CanaliIecClickListener(this, 1))
        b.calcolaButton.setOnClickListener(CanaliIecClickListener(this, 2))
        aggiornaGruppi()
    }

    /** The occupancy's default for the chosen kind: 50 % fill, or a bundle ratio of 1.5. */
    fun aggiornaCalcolo() {
        // Does nothing when there is no view.
        val b = binding ?: return
        // Any position other than 1 means fill. Position 0 writes "50" with the percent unit.
        // Position 1 writes "1.5" and clears the unit.
        val riempimento = b.occupamentoSpinner.selectedItemPosition != 1
        b.occupamentoEdittext.setText(NumberFormatter.format(if (riempimento) 50.0 else 1.5))
        b.umisuraOccupamentoTextview.text = if (riempimento) getString(R.string.punt_percent) else ""
        animazioneRisultati.hide()
    }

    /** Rebuilds the group rows (tag: the group's index; a click edits it). */
    fun aggiornaGruppi() {
        val b = binding!!
        b.gruppiLayout.removeAllViews()
        // Groups are read by index from 0 up to count.
        for (i in 0 until dimensionamento.count) {
            val gruppo = dimensionamento.getGruppo(i)
            val riga = layoutInflater.inflate(R.layout.riga_gruppo_cavi_iec, b.gruppiLayout, false)
            // Quantity 2 with a size of 2.5 at indiceSezione reads "2 x 2.5 <mm² string>".
            riga.findViewById<TextView>(R.id.sezioneTextView).text = String.format(Locale.ENGLISH, "%d x %s %s",
                gruppo.quantita, NumberFormatter.format(DimensionamentoCanaleIEC.sezioniMm2[gruppo.indiceSezione]), getString(R.string.unit_mm2))
            riga.findViewById<TextView>(R.id.tipoTextView).text = gruppo.descrizione
            riga.tag = i
            riga.setOnClickListener(CanaliIecClickListener(this, 0))
            b.gruppiLayout.addView(riga)
        }
        animazioneRisultati.hide()
        // With no groups there is nothing to size, so the button is hidden.
        b.calcolaButton.visibility = if (dimensionamento.count > 0) View.VISIBLE else View.GONE
    }

    override fun calcola(): Boolean {
        nascondiTastiera()
        if (isBlocked()) {
            showBlockedMessage()
            return false
        }
        val b = binding!!
        try {
            // A fill percentage or a bundle ratio, depending on the occupancy spinner.
            val valore = EditTextUtils.readDouble(b.occupamentoEdittext)
            // Position 3, the trunking, gets only the least cross-section.
            b.risultatoTextview.text = if (b.tipoSpinner.selectedItemPosition == 3) {
                String.format("%s: %s %s", getString(R.string.area_minima),
                    NumberFormatter.formatDecimals(dimensionamento.areaMinima(valore), 2), getString(R.string.unit_mm2))
            } else {
                // A tube with a fill: the diameter of the circle of the least cross-section.
                val diametro = if (b.occupamentoSpinner.selectedItemPosition == 1) dimensionamento.diametroMinimo(valore)
                else sqrt(4 * dimensionamento.areaMinima(valore) / PI)
                // For a tube with a fill, the diameter comes from the area. For example, 100 mm²
                // gives sqrt(400 / π) ≈ 11.28 mm, shown with two decimals.
                String.format("%s: %s %s", getString(R.string.diametro_minimo),
                    NumberFormatter.formatDecimals(diametro, 2), getString(R.string.unit_millimeter))
            }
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
        // Saves the whole sizing object, groups included, under the key read in onCreate.
        outState.putSerializable("dimensionamento_canale", dimensionamento)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/**
 * Applies the answer of a cable group page (FragmentClickListener kind 3, PageMenuProvider): the
 * group ("DATI_GRUPPO") added or put at "INDICE_GRUPPO", or that group deleted.
 */
internal fun DimensionamentoCanale.riceviGruppo(bundle: Bundle) {
    // Read before the action is checked. An append does not use it, and getInt gives 0 when it is
    // absent.
    val indice = bundle.getInt("INDICE_GRUPPO")
    // A delete needs no group data, only the index.
    if (bundle.getString("ACTION") == "ACTION_DELETE") {
        rimuoviGruppo(indice)
        return
    }
    // Leaves the groups unchanged when the data is missing or is not a CableSelection.
    val dati = bundle.getSerializable("DATI_GRUPPO") as? CableSelection ?: return
    // Copies the size index, quantity, type index and description, in that order.
    val gruppo = GruppoCavi(dati.sizeIndex, dati.quantity, dati.typeIndex, dati.description)
    // "ACTION_EDIT" replaces the group at the index. Any other action appends the group.
    if (bundle.getString("ACTION") == "ACTION_EDIT") sostituisciGruppo(indice, gruppo) else aggiungiGruppo(gruppo)
}
