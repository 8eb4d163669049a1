package it.Bratatix.calcolielettrici.ui.pages.formulario

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.calculator.ElementoScheda
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Base of the formula pages: the formulas of a catalogue element (its helpClass), opened with the
 * element under "BUNDLE_KEY_ELEMENT" like the calculator pages, whose element, PDF report and
 * messages it shares.
 *
 * A page inflates its layout with the formulas hidden behind a progress view; once the view is
 * laid out, updateLayout fills the formulas and the legend and shows them. The pages name that
 * step in several ways, and each name falls through to the next, so whichever one a page
 * overrides is the one called.
 */
abstract class GeneralFragmentFormule : GeneralFragmentCalcolo() {

    // The formula pages read their element under these names too.
    fun formulaElement(): ElementoScheda = getElement()
    fun getFormulaElement(): ElementoScheda = getElement()
    fun formulaItem(): ElementoScheda = getElement()
    fun getFormulaItem(): ElementoScheda = getElement()
    fun getPageItem(): ElementoScheda = getElement()
    fun getElemento(): ElementoScheda = getElement()
    val format: ElementoScheda
        get() = getElement()

    /** Fills the formulas and the legend, then shows them in place of the progress view. */
    open fun updateLayout() = setupUi()
    open fun setupUi() = setupExpressions()
    open fun setupExpressions() = populateFormulas()
    open fun populateFormulas() = populateViews()
    open fun populateViews() = setupFormulas()
    open fun setupFormulas() = updateViews()
    open fun updateViews() = setupViews()
    open fun setupViews() {}

    /**
     * The formulas are filled after the view is laid out, the same as DispatchRunnable's task 10:
     * nothing when the page has lost its view by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post {
            if (this.view != null) {
                updateLayout()
                this.view?.requestApplyInsets()
            }
        }
    }

    companion object {
        /**
         * The formula page of a catalogue element: its helpClass, with the element in its
         * arguments; null when the element has no formulas.
         */
        @JvmStatic
        fun newInstance(element: ElementoScheda): Fragment? {
            val helpClass = element.helpClass ?: return null
            val fragment = helpClass.getDeclaredConstructor().newInstance() as Fragment
            fragment.arguments = Bundle().apply { putSerializable("BUNDLE_KEY_ELEMENT", element) }
            return fragment
        }
    }
}
