/*
 * Computes how long a battery or a battery bank lasts under a given load. The connection spinner
 * holds TipoCollegamentoWrapper items, whose null tipo stands for a single battery. calculate
 * reads this tipo first: it decides whether the count is read, which rows are shown, and what
 * DurataBatteria receives. The load is converted by the selected Umisura, and whether it is a
 * power or a current is passed to DurataBatteria and also chooses which load figure is shown. The
 * life is split into days, hours and minutes, and the share of capacity used is derived from the
 * life, the current and the usable capacity.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView
import app.electrical.ConnectionType
import app.marker.UiCallback
import common.lib.elettrici.spinner.SpinnerItem
import databinding.FragmentDurataBatteriaBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.TypedSpinner
import it.lannono.androidutils.unit.Ampere
import it.lannono.androidutils.unit.Milliampere
import it.lannono.androidutils.unit.Umisura
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraPotenza
import it.lannono.androidutils.unit.UmisuraWatt
import lib.common.calc.calculations.DurataBatteria
import lib.common.utils.EditTextUtils
import java.util.Locale

/**
 * Battery life: single battery, batteries in series or in parallel, as ActivityDurataBatteria. The
 * connection picks the picture and shows the row of the number of batteries except for a single
 * one (UiCallback kind 17).
 */
class FragmentDurataBatteria : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDurataBatteriaBinding? = null
    private lateinit var risultati: ResultViewHelper

    /** One connection of the spinner, shown by its string. */
    class TipoCollegamentoWrapper(private val labelRes: Int, val tipo: ConnectionType?) : SpinnerItem {
        /**
         * The label is resolved through the given context each time, so it follows the current
         * locale.
         */
        override fun getDisplayName(context: Context): String = context.getString(labelRes)
    }

    /**
     * A null tipo marks the single battery; calculate tests for null rather than comparing against
     * this instance.
     */
    val singleMode = TipoCollegamentoWrapper(R.string.batteria_singola, null)
    val seriesMode = TipoCollegamentoWrapper(R.string.batterie_serie, ConnectionType.IN_SERIE)
    val parallelMode = TipoCollegamentoWrapper(R.string.batterie_parallelo, ConnectionType.IN_PARALLELO)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDurataBatteriaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        risultati = ResultViewHelper(view.findViewById<TableLayout>(R.id.risultati_tablelayout))
        risultati.prepare()
        setupInputFields(field(R.id.numero_batterie_edittext), field(R.id.tensione_edittext), field(R.id.capacita_edittext),
                field(R.id.carico_edittext), field(R.id.peukert_edittext))
        field(R.id.tensione_edittext).requestFocus()
        // Defaults: a Peukert value of 1 and a discharge depth of 100.
        field(R.id.peukert_edittext).setText("1")
        field(R.id.profondita_scarica_edittext).setText("100")
        // Every item is an Umisura; calculate casts to it and checks for UmisuraPotenza to know
        // whether the load is a power.
        view.findViewById<TypedSpinner>(R.id.umisura_carico_spinner).setItemsVarargs(Ampere.getInstance(),
                Milliampere.getInstance(), UmisuraWatt.getInstance(), UmisuraKilowatt.getInstance())
        val collegamento = view.findViewById<TypedSpinner>(R.id.collegamento_spinner)
        collegamento.setItemsVarargs(singleMode, seriesMode, parallelMode)
        collegamento.setOnItemSelectedListener(UiCallback(this, 17))
        view.findViewById<Button>(R.id.calcola_button).setOnClickListener { calculate() }
        initLayout(binding!!.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun field(id: Int): EditText = requireView().findViewById(id)

    private fun scrivi(id: Int, valore: String) {
        requireView().findViewById<TextView>(id).text = valore
    }

    /** Shows the bank's voltage and capacity, the load, the life and the share of capacity used. */
    override fun calculate(): Boolean {
        nascondiTastiera()
        if (isBlocked()) {
            showBlockedMessage()
            return false
        }
        try {
            val tipo = (requireView().findViewById<TypedSpinner>(R.id.collegamento_spinner).selectedItem as TipoCollegamentoWrapper).tipo
            // With a single battery the count field is not read, so leaving it empty raises no
            // error.
            val numero = if (tipo == null) 1 else EditTextUtils.readInt(field(R.id.numero_batterie_edittext))
            val umisura = requireView().findViewById<TypedSpinner>(R.id.umisura_carico_spinner).selectedItem
            // The typed value is converted by the selected unit before it reaches DurataBatteria.
            val carico = (umisura as Umisura).convert(EditTextUtils.readDouble(field(R.id.carico_edittext)))
            val durata = DurataBatteria(numero, tipo, EditTextUtils.readDouble(field(R.id.tensione_edittext)),
                    EditTextUtils.readDouble(field(R.id.capacita_edittext)), carico, umisura is UmisuraPotenza,
                    EditTextUtils.readDouble(field(R.id.peukert_edittext)), EditTextUtils.readDouble(field(R.id.profondita_scarica_edittext)))
            // The bank's voltage and capacity rows are hidden for a single battery and shown for
            // series or parallel.
            val banco = if (tipo == null) View.GONE else View.VISIBLE
            requireView().findViewById<View>(R.id.tensione_tablerow).visibility = banco
            requireView().findViewById<View>(R.id.capacita_tablerow).visibility = banco
            scrivi(R.id.risultato_tensione_textview, "${NumberFormatter.format(durata.tensione, 2)} ${getString(R.string.unit_volt)}")
            scrivi(R.id.risultato_capacita_textview, "${NumberFormatter.format(durata.capacita, 2)} ${getString(R.string.unit_ampere_hour)}")
            // The load is shown as a power only when the selected unit is a power unit, and as a
            // current otherwise.
            scrivi(R.id.risultato_carico_textview, if (umisura is UmisuraPotenza)
                "${NumberFormatter.format(durata.potenza, 2)} ${getString(R.string.unit_watt)}"
            else "${NumberFormatter.format(durata.corrente, 2)} ${getString(R.string.unit_ampere)}")
            // Whole days, hours and minutes, each truncated; the days only from 24 hours on.
            val minuti = durata.durataOre * 60.0
            val giorni = (minuti / (24 * 60.0)).toInt()
            val ore = (minuti % (24 * 60.0) / 60.0).toInt()
            scrivi(R.id.risultato_durata_textview, if (giorni > 0) String.format(Locale.ENGLISH, "%dd %dh %dm", giorni, ore, (minuti % 60.0).toInt())
            else String.format(Locale.ENGLISH, "%dh %dm", ore, (minuti % 60.0).toInt()))
            // Hours times current, as a percent of the usable capacity; for example, 10 h × 5 A ×
            // 100 / 100 Ah = 50 %.
            val efficienza = (durata.durataOre * durata.corrente * 100 / durata.capacitaUtile).toFloat()
            scrivi(R.id.risultato_efficienza_textview, "${Math.round(efficienza)} ${getString(R.string.punt_percent)}")
            risultati.show(binding!!.root)
            return true
        } catch (e: NessunParametroException) {
            risultati.hide()
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            risultati.hide()
            showInvalidParameterError(e)
        }
        return false
    }
}
