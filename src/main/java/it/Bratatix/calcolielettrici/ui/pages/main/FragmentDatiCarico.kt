package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import app.coroutines.CalcUiHelper
import app.electrical.CableLoad
import app.electrical.ElectricalSolver
import app.electrical.TipoCorrente
import app.ui.listeners.DatiCaricoLambda
import app.ui.listeners.DatiCaricoTextWatcher
import databinding.FragmentDatiCaricoBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraCarico
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraWatt
import lib.common.utils.EditTextUtils
import views.setOnItemSelected
import java.util.Locale

/**
 * The data of one load of the operating current page (as ActivityDatiCarico): name, supply, power
 * factor, efficiency (%), quantity and power. The power can be typed, or worked out from the
 * power the load absorbs (in W, the "carico" field) times the efficiency; the page shows the
 * current the loads draw. OK sends the load (CableLoad) back on "REQUEST_KEY_DATI_CALCOLO".
 */
class FragmentDatiCarico : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDatiCaricoBinding? = null

    lateinit var defaultValues: CalcUiHelper

    /** True while the page writes a field itself, so its watchers leave it alone. */
    var updating = false

    /** "ACTION_ADD" for a new load, "ACTION_EDIT" for the load at [indiceCarico] (argument "ACTION"). */
    val action: String?
        get() = arguments?.getString("ACTION")

    val indiceCarico: Int
        get() = arguments?.getInt("INDICE_CARICO") ?: -1

    override val menuPageId: Int
        get() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDatiCaricoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        setupRootView(b.root)
        defaultValues = CalcUiHelper(requireContext(), 14)
        b.tipoCorrenteSpinner.setItemsVarargs(TipoCorrente.CONTINUA, TipoCorrente.MONOFASE, TipoCorrente.TRIFASE)
        b.umisuraPotenzaSpinner.setItemsVarargs(UmisuraWatt.instance, UmisuraKilowatt.instance, Horsepower.instance,
            UmisuraVoltAmpere.instance, UmisuraKiloVoltAmpere.instance)
        val carico = arguments?.getParcelable<CableLoad>("DATI_CARICO")
        if (carico == null) {
            b.nomeCaricoEdittext.setText(String.format(Locale.ENGLISH, "%s #%d", getString(R.string.carico), ++CableLoad.sequence))
            b.rendimentoEdittext.setText("100")
            b.quantitaEdittext.setText("1")
            b.tipoCorrenteSpinner.setSelection(1)
        } else {
            b.nomeCaricoEdittext.setText(carico.label)
            b.rendimentoEdittext.setText(NumberFormatter.format(carico.totalAmount))
            b.quantitaEdittext.setText(carico.multiplier.toString())
            if (carico.value > 0) b.tensioneEdittext.setText(NumberFormatter.format(carico.value))
            b.tipoCorrenteSpinner.setSelection(carico.loadState.system)
            b.fattorePotenzaEdittext.setText(NumberFormatter.format(carico.loadState.cosPhi))
            b.umisuraPotenzaSpinner.setSelection(CableLoad.loadUnits[carico.unitIndex])
            b.potenzaEdittext.setText(NumberFormatter.format(carico.measure))
        }
        val tipoListener = DatiCaricoLambda(0, this)
        tipoListener(b.tipoCorrenteSpinner.selectedItemPosition)
        b.tipoCorrenteSpinner.setOnItemSelected { tipoListener(it) }
        b.umisuraPotenzaSpinner.setOnItemSelectedListener(DatiCaricoLambda(1, this))
        b.caricoEdittext.addTextChangedListener(DatiCaricoTextWatcher(0, this))
        b.potenzaEdittext.addTextChangedListener(DatiCaricoTextWatcher(1, this))
        for (e in listOf(b.tensioneEdittext, b.fattorePotenzaEdittext, b.rendimentoEdittext, b.quantitaEdittext)) {
            e.addTextChangedListener(DatiCaricoTextWatcher(2, this))
        }
        b.okButton.setOnClickListener { salva() }
        setHasOptionsMenu(true)
    }

    fun tipoCorrente(): TipoCorrente = binding!!.tipoCorrenteSpinner.selectedItem as TipoCorrente

    /**
     * The load given by [editText] in [umisura], with the page's other data; with a voltage typed,
     * its current too. Throws when a field is missing or not valid.
     */
    fun creaCarico(editText: EditText, umisura: UmisuraCarico): CableLoad {
        val b = binding!!
        return CableLoad().apply {
            label = b.nomeCaricoEdittext.text.toString()
            totalAmount = EditTextUtils.readDouble(b.rendimentoEdittext)
            multiplier = EditTextUtils.readInt(b.quantitaEdittext)
            loadState.system = tipoCorrente()
            if (loadState.system != TipoCorrente.CONTINUA) loadState.cosPhi = EditTextUtils.readDouble(b.fattorePotenzaEdittext)
            setLoad(EditTextUtils.readDouble(editText), umisura)
            if (b.tensioneEdittext.text.isNotEmpty()) {
                value = EditTextUtils.readDouble(b.tensioneEdittext)
                loadState.voltage = value
                loadState.current = ElectricalSolver.computeCurrent(loadState)
            }
        }
    }

    /** Works the power out again from the absorbed power, when one is typed. */
    fun ricalcola() {
        if (updating) return
        if (binding!!.caricoEdittext.text.isNotEmpty()) DatiCaricoTextWatcher(0, this).onTextChanged(null, 0, 0, 0)
        else aggiornaPotenza()
    }

    /** Shows the current the loads draw at the power (and efficiency) typed; nothing without a voltage. */
    fun aggiornaPotenza() {
        if (updating) return
        val b = binding!!
        b.risultatoTextview.text = try {
            val carico = creaCarico(b.potenzaEdittext, b.umisuraPotenzaSpinner.selectedItem as UmisuraCarico)
            if (carico.value == 0.0) "" else String.format("%s: %s %s", getString(R.string.corrente),
                NumberFormatter.formatDecimals(carico.loadState.current * 100 / carico.totalAmount * carico.multiplier, 2),
                getString(R.string.unit_ampere))
        } catch (e: Exception) {
            ""
        }
    }

    /** Sends the load back to the page that opened this one (efficiency 40 to 100 %, quantity from 1). */
    fun salva() {
        nascondiTastiera()
        val b = binding!!
        try {
            val carico = creaCarico(b.potenzaEdittext, b.umisuraPotenzaSpinner.selectedItem as UmisuraCarico)
            if (carico.totalAmount < 40 || carico.totalAmount > 100) throw ParametroNonValidoException(carico.totalAmount, R.string.efficienza)
            if (carico.multiplier < 1) throw ParametroNonValidoException(carico.multiplier, R.string.quantita)
            resultFragmentManager().setFragmentResult("REQUEST_KEY_DATI_CALCOLO",
                bundleOf("ACTION" to action, "DATI_CARICO" to carico, "INDICE_CARICO" to indiceCarico))
            navigator().back()
        } catch (e: NessunParametroException) {
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
