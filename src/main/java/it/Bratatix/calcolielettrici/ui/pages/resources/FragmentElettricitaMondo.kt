package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.shared.calculator.model.Country
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.UiActionCallback
import databinding.FragmentElettricitaMondoBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.utils.EditTextUtils

/**
 * Electricity around the world, as activityrisorse.ActivityElettricitaMondo: the voltages,
 * frequency and plugs of the country chosen (UiActionCallback 26); a plug button shows the plug
 * (ClickDispatcher mode 16).
 */
class FragmentElettricitaMondo : GeneralFragmentCalcolo() {

    /** Null before onCreateView and after onDestroyView. */
    @JvmField
    var binding: FragmentElettricitaMondoBinding? = null

    /** In the order of the country spinner. */
    val countries: Array<Country> = Country.values()

    /** Shared by the plug buttons; each carries its SocketType in its tag. */
    val plugClickListener: View.OnClickListener = ClickDispatcher(this, 16)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentElettricitaMondoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        val ui = binding!!
        EditTextUtils.setItems(ui.countrySpinner, *countries.map { it.getName() }.toTypedArray())
        EditTextUtils.setOnItemSelected(ui.countrySpinner, UiActionCallback(this, 26))
    }
}
