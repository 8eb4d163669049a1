package it.Bratatix.calcolielettrici.ui.pages.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.coroutines.CalcUiHelper
import app.electrical.TipoCorrente
import databinding.FragmentCorrenteImpiegoBinding
import defaults.DefaultValues
import input.parseDouble
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDatiCarico
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import lib.common.elettrici.calcoli.DatiCarico
import shared.core.calc.calcoli.CalcoloCorrente
import shared.core.calc.calcoli.CalcoloCorrenteImpiego
import shared.core.calc.format.FormatoValore

/**
 * Design current of a set of loads, as ActivityCorrenteImpiego: the loads (typed in
 * ActivityDatiCarico) add up with the diversity factor at the supply's voltage, the line-to-line
 * one in three-phase, the other otherwise. The voltages can also be filled from a standard system
 * (StandardVoltages, UiCallback kind 15).
 */
class FragmentCorrenteImpiego : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentCorrenteImpiegoBinding? = null

    /** Supply defaults; created on attach. */
    lateinit var defaultValues: CalcUiHelper

    /** The voltages read from the fields by the last refresh, in volts; 0 when a field is empty. */
    var tensioneConcatenata = 0.0
    var tensioneMonofase = 0.0

    var carichi = mutableListOf<DatiCarico>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = CalcUiHelper(context, 14)
    }

    /** Reads both voltage fields again, e.g. after they were restored, and the results. */
    fun refresh() {
        tensioneConcatenata = binding!!.tensioneConcatenataEdittext.text.toString().toDoubleOrNull() ?: 0.0
        tensioneMonofase = binding!!.tensioneMonofaseEdittext.text.toString().toDoubleOrNull() ?: 0.0
        refreshResults()
    }

    private fun tipoCorrente() = requireView().findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem

    /** The result and the rows of the loads, each with its share of the design current. */
    fun refreshResults() {
        val view = view ?: return
        val binding = binding!!
        val trifase = tipoCorrente() == TipoCorrente.TRIFASE
        binding.tensioneConcatenataRow.visibility = if (trifase) View.VISIBLE else View.GONE
        binding.tensioneMonofaseRow.visibility = if (trifase) View.GONE else View.VISIBLE
        val risultato = view.findViewById<TextView>(R.id.risultato_textview)
        var tensione = 0.0
        try {
            // Missing values count as zero.
            val fattoreContemporaneita = try {
                tensione = (if (trifase) binding.tensioneConcatenataEdittext else binding.tensioneMonofaseEdittext).parseDouble()
                view.findViewById<EditText>(R.id.fattore_contemporaneita_edittext).parseDouble()
            } catch (e: NessunParametroException) {
                0.0
            }
            // A load can be added only with a voltage and a factor in (0, 1].
            val parametriValidi = tensione != 0.0 && fattoreContemporaneita > 0 && fattoreContemporaneita <= 1
            val fab = view.findViewById<Button>(R.id.aggiungi_fab)
            fab.isEnabled = parametriValidi
            fab.alpha = if (parametriValidi) 1f else 0.2f
            carichi.forEach {
                try {
                    it.parametri.impostaTensione(tensione)
                } catch (ignored: ParametroNonValidoException) {
                }
                it.tensione = tensione
                it.parametri.impostaTipo(tipoCorrente())
            }
            val corrente = CalcoloCorrenteImpiego(fattoreContemporaneita, carichi).calcola()
            risultato.text = String.format("%s %s", getString(R.string.corrente_impiego), NumberFormatter.formatWithUnit(requireContext(), corrente, R.string.unit_ampere, R.string.unit_kiloampere, 0))
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            risultato.text = null
        }
        val layout = view.findViewById<LinearLayout>(R.id.carichi_layout)
        layout.removeAllViews()
        for (i in carichi.indices) {
            val carico = carichi[i]
            val riga = layoutInflater.inflate(R.layout.riga_carico_corrente_impiego, layout, false)
            riga.findViewById<TextView>(R.id.nomeCaricoTextView).text = carico.nome
            // The load's current as a percentage of its base value; 0 % at no voltage.
            val percentuale = if (carico.tensione == 0.0) 0.0
            else CalcoloCorrente.calcola(carico.parametri) * carico.fattore * 100 / carico.valoreBase
            riga.findViewById<TextView>(R.id.carico_textview).text = String.format("%s %s", FormatoValore(requireContext()).formatta(percentuale), getString(R.string.punt_percent))
            riga.setOnClickListener { apriCarico(i) }
            layout.addView(riga)
        }
    }

    /** Opens the load page for a new load (-1) or for the load at the index. */
    private fun apriCarico(indice: Int) {
        val intent = Intent(requireContext(), ActivityDatiCarico::class.java)
        intent.putExtra(ActivityDatiCarico.INDEX_KEY, indice)
        if (indice >= 0) intent.putExtra(ActivityDatiCarico.DATI_KEY, carichi[indice])
        @Suppress("DEPRECATION")
        startActivityForResult(intent, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != 0 || data == null) return
        val indice = data.getIntExtra(ActivityDatiCarico.INDEX_KEY, -1)
        if (resultCode == Activity.RESULT_OK) {
            val carico = data.getParcelableExtra<Parcelable>(ActivityDatiCarico.DATI_KEY) as DatiCarico
            if (indice == -1) carichi.add(carico) else if (indice < carichi.size) carichi[indice] = carico
        } else if (resultCode == Activity.RESULT_CANCELED && indice >= 0) {
            carichi.removeAt(indice)
        }
        refreshResults()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCorrenteImpiegoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val fattore = view.findViewById<EditText>(R.id.fattore_contemporaneita_edittext)
        setupInputFields(binding.tensioneConcatenataEdittext, binding.tensioneMonofaseEdittext, fattore)
        val defaults = DefaultValues(requireContext())
        defaults.impostaTensioneDefault(TipoCorrente.TRIFASE, binding.tensioneConcatenataEdittext, null)
        defaults.impostaTensioneDefault(TipoCorrente.MONOFASE, binding.tensioneMonofaseEdittext, null)
        view.findViewById<TipoCorrenteView>(R.id.tipocorrente_view).setOnItemSelectedListener { refreshResults() }
        binding.tensioneConcatenataEdittext.doAfterTextChanged { refresh() }
        binding.tensioneMonofaseEdittext.doAfterTextChanged { refresh() }
        fattore.doAfterTextChanged { refreshResults() }
        view.findViewById<Button>(R.id.aggiungi_fab).setOnClickListener { apriCarico(-1) }
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        carichi = (savedInstanceState?.getParcelableArray(LISTA_CARICHI_KEY)?.map { it as DatiCarico })?.toMutableList() ?: carichi
        initLayout(binding.root)
        refreshResults()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArray(LISTA_CARICHI_KEY, carichi.toTypedArray())
    }

    override fun onDestroy() {
        // The count that names new loads is shared; it starts again when the page closes.
        DatiCarico.contatore = 0
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val LISTA_CARICHI_KEY = "Lista carichi"
    }
}
