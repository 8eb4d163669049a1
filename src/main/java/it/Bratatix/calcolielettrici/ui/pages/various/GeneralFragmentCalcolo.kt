package it.Bratatix.calcolielettrici.ui.pages.various

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import app.calculator.ElementoScheda
import app.calculator.SchedaLoader
import app.tabs.TabSections
import app.ui.listeners.PageMenuProvider
import guide.GuideContent
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import utils.FragmentUtils
import guide.GuideMenuProvider

/**
 * Base of the calculator pages. A page is opened with the catalogue element it shows (argument
 * "BUNDLE_KEY_ELEMENT"); the base reads that element, tells whether the calculation is blocked in
 * the free version, shows the common messages, keeps the root view that screenshots and prints
 * take, and offers the page's guide in the options menu.
 *
 * A page supplies its calculation, its guide and its PDF report by overriding one of the open
 * members below; the pages name each of those in several ways, and each name falls through to
 * the next, so whichever one a page overrides is the one called.
 */
open class GeneralFragmentCalcolo : GeneralFragment() {

    /** The view a screenshot or a print of the page takes; set by setupRootView. */
    @JvmField
    var rootView: View? = null

    // ---- Catalogue element ----

    /** The element the page was opened for, or null when its arguments hold none. */
    fun getElementOrNull(): ElementoScheda? =
        @Suppress("DEPRECATION")
        (arguments?.getSerializable(BUNDLE_KEY_ELEMENT) as? ElementoScheda)

    /** The element the page was opened for; throws when the page was opened without one. */
    fun getElement(): ElementoScheda = getElementOrNull()
        ?: throw IllegalStateException("Fragment $this has no $BUNDLE_KEY_ELEMENT argument")

    // The pages read the element under these names too.
    fun getPageElement(): ElementoScheda = getElement()
    fun getPageInfo(): ElementoScheda = getElement()
    fun pageInfo(): ElementoScheda = getElement()
    fun elementoCalcolo(): ElementoScheda = getElement()
    fun getCalculationItem(): ElementoScheda = getElement()
    fun getCalculatorItem(): ElementoScheda = getElement()
    fun elementoMenu(): ElementoScheda = getElement()
    fun getCalculationInfo(): ElementoScheda = getElement()
    fun currentElement(): ElementoScheda = getElement()
    fun calculatorItem(): ElementoScheda = getElement()
    fun pageElement(): ElementoScheda = getElement()
    fun getElementInfo(): ElementoScheda = getElement()
    fun calculatorElement(): ElementoScheda = getElement()
    fun elementoPagina(): ElementoScheda = getElement()
    fun pageDescriptor(): ElementoScheda = getElement()
    fun getDatiElemento(): ElementoScheda = getElement()
    fun getDatiPagina(): ElementoScheda = getElement()
    fun getCalculationElement(): ElementoScheda = getElement()
    fun calculatorInfo(): ElementoScheda = getElement()
    fun calculationInfo(): ElementoScheda = getElement()
    fun elemento(): ElementoScheda = getElement()
    fun infoCalcolo(): ElementoScheda = getElement()
    fun descrizioneCalcolo(): ElementoScheda = getElement()
    fun pagina(): ElementoScheda = getElement()
    fun datiPagina(): ElementoScheda = getElement()
    fun infoPagina(): ElementoScheda = getElement()
    fun getCalcInfo(): ElementoScheda = getElement()
    fun getInfoCalcolo(): ElementoScheda = getElement()
    fun getElementoCalcolo(): ElementoScheda = getElement()
    fun calculationElement(): ElementoScheda = getElement()
    fun getCalculatorInfo(): ElementoScheda = getElement()
    fun getFragmentInfo(): ElementoScheda = getElement()
    fun getPage(): ElementoScheda = getElement()
    fun datiFragment(): ElementoScheda = getElement()
    fun pdfInputs(): ElementoScheda = getElement()

    // ---- Free version ----

    /**
     * A calculation is blocked when the page's element needs the pro version (its flag
     * "translatable", read the same way by BaseActivity) and the app is the free version.
     */
    open fun isBlocked(): Boolean = getElementOrNull()?.translatable == true && !isPro()

    /** The full (pro) version, as [isPro]. */
    fun isFullVersion(): Boolean = isPro()

    fun isCalculationBlocked(): Boolean = isBlocked()
    fun isCalculationLocked(): Boolean = isBlocked()
    fun isCalcoloBloccato(): Boolean = isBlocked()
    fun calcoloBloccato(): Boolean = isBlocked()
    fun shouldBlockCalculation(): Boolean = isBlocked()
    fun shouldSkipCalculation(): Boolean = isBlocked()
    fun calcoloNonConsentito(): Boolean = isBlocked()
    fun verificaValori(): Boolean = isBlocked()
    fun hasInvalidInput(): Boolean = isBlocked()
    fun hasEmptyFields(): Boolean = isBlocked()
    fun parametriNonValidi(): Boolean = isBlocked()
    fun formattazioneNonValida(): Boolean = isBlocked()
    fun campiNonValidi(): Boolean = isBlocked()
    fun limiteRaggiunto(): Boolean = isBlocked()
    fun campiNonVuoti(): Boolean = isBlocked()
    fun empty(): Boolean = isBlocked()
    fun isEmptyState(): Boolean = isBlocked()
    fun isInputInvalid(): Boolean = isBlocked()
    val eUnTestNonInseribile: Boolean
        get() = isBlocked()

    /** Tells that the calculation needs the pro version. */
    fun showBlockedMessage() = showMessage(getString(R.string.pro))

    fun showLockedMessage() = showBlockedMessage()
    fun showCalculationBlocked() = showBlockedMessage()
    fun showCalculationLocked() = showBlockedMessage()
    fun onCalculationBlocked() = showBlockedMessage()
    fun onCalculationSkipped() = showBlockedMessage()
    fun mostraCalcoloNonConsentito() = showBlockedMessage()
    fun mostraCalcoloBloccato() = showBlockedMessage()
    fun mostraAvvisoBlocco() = showBlockedMessage()
    fun mostraAvvisoBloccato() = showBlockedMessage()
    fun mostraBloccoCalcolo() = showBlockedMessage()
    fun mostraLimiteRaggiunto() = showBlockedMessage()
    fun showBlockedCalculation() = showBlockedMessage()
    fun showBlockedCalculationMessage() = showBlockedMessage()
    fun showCalculationLockedMessage() = showBlockedMessage()
    fun onCalculationLocked() = showBlockedMessage()
    fun showWarning() = showBlockedMessage()
    fun showInvalidInput() = showBlockedMessage()
    fun showEmptyFieldsError() = showBlockedMessage()
    fun mostraSnackbarErroreParametriNonValidi() = showBlockedMessage()
    fun erroreFormattazione() = showBlockedMessage()
    fun mostraErroreCampiNonValidi() = showBlockedMessage()
    fun mostraAvvisoNonInseribile() = showBlockedMessage()
    fun mostraErroreCampiNonCompilati() = showBlockedMessage()
    fun mostraMessaggioCalcoloNonConsentito() = showBlockedMessage()
    fun mostraAvvisoCalcoloNonConsentito() = showBlockedMessage()
    fun gestisciCalcoloNonEseguibile() = showBlockedMessage()
    fun handleFreeVersion() = showBlockedMessage()
    open fun clearResults() = showBlockedMessage()
    fun emptyError() = showBlockedMessage()
    fun resetState() = showBlockedMessage()

    // ---- Before a calculation ----

    /** Clears the error marks a previous calculation left on the page's fields. */
    fun beforeCalculation() = FragmentUtils.clearErrors(this)

    fun prepareCalculation() = beforeCalculation()
    fun preparaCalcolo() = beforeCalculation()
    fun onCalculationStarted() = beforeCalculation()
    fun onCalculationStart() = beforeCalculation()
    fun clearErrors() = beforeCalculation()
    fun resetResults() = beforeCalculation()
    fun resetMessaggi() = beforeCalculation()
    fun cleanErrorForm() = beforeCalculation()
    fun hideMessages() = beforeCalculation()
    fun registerCalculation() = beforeCalculation()
    fun registraUtilizzo() = beforeCalculation()
    fun clearOutput() = beforeCalculation()
    fun mostraProgressBar() = beforeCalculation()
    fun updateOnResume() = beforeCalculation()

    /** Hides the keyboard and takes the focus off the page's fields. */
    fun clearFocus() {
        val view = view ?: return
        view.findFocus()?.clearFocus()
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun nascondiTastiera() = FragmentUtils.hideKeyboard(this)
    fun clearInputErrors() = clearFocus()

    /** Prepares the page's fields: cursor at the end, the keyboard's action moves to the next. */
    fun setupInputFields(vararg editTexts: EditText?) = FragmentUtils.setupEditTexts(this, *editTexts)
    fun setImeActions(vararg editTexts: EditText?) = FragmentUtils.setupEditTexts(this, *editTexts)

    // ---- Messages ----

    private fun showMessage(message: CharSequence?) {
        val context = context ?: return
        AlertDialog.Builder(context).setTitle(R.string.attenzione).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /** Tells that some parameter is missing. */
    fun showMissingParameterError() = showMessage(getString(R.string.inserisci_tutti_parametri))

    fun showMissingParametersError() = showMissingParameterError()
    fun showMissingParameters() = showMissingParameterError()
    fun showMissingParameter() = showMissingParameterError()
    fun showMissingParameterMessage() = showMissingParameterError()
    fun showMissingParametersMessage() = showMissingParameterError()
    fun showNoParameterError() = showMissingParameterError()
    fun showNessunParametroError() = showMissingParameterError()
    fun mostraErroreNessunParametro() = showMissingParameterError()
    fun mostraErroreParametroMancante() = showMissingParameterError()
    fun showGenericError() = showMissingParameterError()
    fun showMancanzaParametri() = showMissingParameterError()
    fun showParametriMancanti() = showMissingParameterError()
    fun erroreNessunParametro() = showMissingParameterError()
    fun mostraSnackbarCampiMancanti() = showMissingParameterError()
    fun mostraErrorParametriMancanti() = showMissingParameterError()
    fun mostraErroreParametriMancanti() = showMissingParameterError()
    fun showToastMissingParameters() = showMissingParameterError()
    fun mostraToastInserireTuttiIDati() = showMissingParameterError()
    fun onParametriMancanti() = showMissingParameterError()

    /**
     * Tells that a parameter is not valid: the exception's own message when it has one, else its
     * string resource (getResId), else the generic text.
     */
    fun showInvalidParameterError(e: Exception?) {
        var message: CharSequence? = (e as? ParametroNonValidoException)?.buildLocalizedMessage(requireContext()) ?: e?.message
        if (message.isNullOrEmpty()) {
            val resId = try {
                e?.javaClass?.getMethod("getResId")?.invoke(e) as? Int ?: 0
            } catch (ignored: ReflectiveOperationException) {
                0
            }
            message = getString(if (resId != 0) resId else R.string.parametro_non_valido)
        }
        showMessage(message)
    }

    fun showInvalidParameter(e: Exception?) = showInvalidParameterError(e)
    fun showInvalidParameterMessage(e: Exception?) = showInvalidParameterError(e)
    fun showParametroNonValidoError(e: Exception?) = showInvalidParameterError(e)
    fun mostraErroreParametroNonValido(e: Exception?) = showInvalidParameterError(e)
    fun showError(e: Exception?) = showInvalidParameterError(e)
    fun errore(e: Exception?) = showInvalidParameterError(e)
    fun showParametriNonValidi(e: Exception?) = showInvalidParameterError(e)
    fun showParametroNonValido(e: Exception?) = showInvalidParameterError(e)
    fun mostraErroreParametro(e: Exception?) = showInvalidParameterError(e)
    fun mostraErrorParametroNonValido(e: Exception?) = showInvalidParameterError(e)
    fun mostraSnackbarParametroNonValido(e: Exception?) = showInvalidParameterError(e)
    fun mostraErroreInputNonValido(e: Exception?) = showInvalidParameterError(e)
    fun onParametroNonValido(e: Exception?) = showInvalidParameterError(e)
    fun mostraToastParametriNonValidi(e: Exception?) = showInvalidParameterError(e)

    // ---- Root view ----

    /** Keeps the view that a screenshot or a print of the page takes. */
    fun setupRootView(view: View?) {
        rootView = view
    }

    fun setupScrollView(view: View?) = setupRootView(view)
    fun registraViewRadice(view: View?) = setupRootView(view)
    fun registerRootView(view: View?) = setupRootView(view)
    fun registraRootView(view: View?) = setupRootView(view)
    fun initRootView(view: View?) = setupRootView(view)
    fun setPrintableView(view: View?) = setupRootView(view)
    fun configureScrollView(view: View?) = setupRootView(view)
    fun setRootView(view: View?) = setupRootView(view)
    fun initLayout(view: View?) = setupRootView(view)
    fun impostaListener(view: View?) = setupRootView(view)
    fun impostaScrollView(view: View?) = setupRootView(view)
    fun impostaTextDrawablePerScrollView(view: View?) = setupRootView(view)
    fun setupLayout(view: View?) = setupRootView(view)
    fun registerScrollView(view: View?) = setupRootView(view)
    fun attachScrollView(view: View?) = setupRootView(view)
    fun inizializzaScrollView(view: View?) = setupRootView(view)
    fun impostaVistaPrincipale(view: View?) = setupRootView(view)
    fun setGuideView(view: View?) = setupRootView(view)

    // ---- Fragment managers and settings ----

    /** The activity's fragment manager, for the dialogs the page opens. */
    fun activityFragmentManager(): FragmentManager = requireActivity().supportFragmentManager

    /** The manager that delivers the results of the pages this page opens. */
    fun resultFragmentManager(): FragmentManager = parentFragmentManager
    fun hostFragmentManager(): FragmentManager = parentFragmentManager
    fun fragmentManagerPadre(): FragmentManager = parentFragmentManager

    /** The app's settings. */
    fun getPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())

    /** Same as [getPreferences]. */
    fun prefs(): SharedPreferences = getPreferences()

    // ---- Calculation, guide and report of the page ----

    /** Runs the page's calculation; true when results were shown. */
    open fun recalculate(): Boolean = calcola()
    open fun calcola(): Boolean = performCalculation()
    open fun performCalculation(): Boolean = calculate()
    open fun calculate(): Boolean = onCalculate()
    open fun onCalculate(): Boolean = eseguiCalcolo()
    open fun eseguiCalcolo(): Boolean = onCalculateRequested()
    open fun onCalculateRequested(): Boolean = calcolaRisultato()
    open fun calcolaRisultato(): Boolean = eseguiCalcoli()
    open fun eseguiCalcoli(): Boolean = calcolaRisultati()
    open fun calcolaRisultati(): Boolean = tryCalculate()
    open fun tryCalculate(): Boolean = onCalculateClicked()
    open fun onCalculateClicked(): Boolean = onCalcolaClick()
    open fun onCalcolaClick(): Boolean = calcolaClick()
    open fun calcolaClick(): Boolean = convert()
    open fun convert(): Boolean = isCalcolaEnabled()
    open fun isCalcolaEnabled(): Boolean = false

    /** The page's guide, shown from the options menu; null when the page has none. */
    open fun getGuide(): GuideContent? = getGuida()
    open fun getGuida(): GuideContent? = createGuide()
    open fun createGuide(): GuideContent? = creaGuida()
    open fun creaGuida(): GuideContent? = buildGuide()
    open fun buildGuide(): GuideContent? = buildGuida()
    open fun buildGuida(): GuideContent? = getGuideContent()
    open fun getGuideContent(): GuideContent? = null

    /** The page's report, with its inputs and results; null when the page has none. */
    open fun createPdf(): PdfDocument? = createPdfDocument()
    open fun createPdfDocument(): PdfDocument? = creaPdf()
    open fun creaPdf(): PdfDocument? = creaDocumentoPdf()
    open fun creaDocumentoPdf(): PdfDocument? = generatePdf()
    open fun generatePdf(): PdfDocument? = buildPdf()
    open fun buildPdf(): PdfDocument? = buildPdfDocument()
    open fun buildPdfDocument(): PdfDocument? = generaPdf()
    open fun generaPdf(): PdfDocument? = onCreatePdf()
    open fun onCreatePdf(): PdfDocument? = calculateForReport()
    open fun calculateForReport(): PdfDocument? = createPdfSection()
    open fun createPdfSection(): PdfDocument? = crea()
    open fun crea(): PdfDocument? = pdfDocument
    open val pdfDocument: PdfDocument?
        get() = null

    /** Whether the page offers a PDF report. */
    open fun supportsPdfExport(): Boolean = isPdfEnabled()
    open fun isPdfEnabled(): Boolean = false

    /** The guide's menu item, while the page has a guide. */
    var guideMenu: GuideMenuProvider? = null

    /** The favourites and the page's element, for the favourite items of the options menu. */
    val favoriteMenuUtils: SchedaLoader
        get() = SchedaLoader(requireContext(), TabSections(), getElement())

    /** The page's kind in PageMenuProvider's options menu (its doc); 6 for a calculator page. */
    open val menuPageId: Int
        get() = 6

    /** Offers the options menu (formula, favourites) and the page's guide, once the view exists. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val guide = getGuide() ?: return
        guideMenu = GuideMenuProvider(requireContext(), guide, getElementOrNull())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        guideMenu = null
    }

    @Deprecated("Options menu of the page")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        @Suppress("DEPRECATION")
        super.onCreateOptionsMenu(menu, inflater)
        guideMenu?.onCreateMenu(menu, inflater)
        if (menuPageId != 6 || getElementOrNull() != null) PageMenuProvider(this, menuPageId).onCreateMenu(menu, inflater)
    }

    @Deprecated("Options menu of the page")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (guideMenu?.onMenuItemSelected(item) == true) return true
        if (PageMenuProvider(this, menuPageId).onMenuItemSelected(item) || PageMenuProvider(this, 5).onMenuItemSelected(item)) return true
        @Suppress("DEPRECATION")
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val BUNDLE_KEY_ELEMENT = "BUNDLE_KEY_ELEMENT"

        /**
         * The page of a catalogue element: its targetClass, with the element in its arguments
         * under [BUNDLE_KEY_ELEMENT]. A null element throws.
         */
        @JvmStatic
        fun newInstance(element: ElementoScheda?): Fragment {
            val fragment = element!!.targetClass.getDeclaredConstructor().newInstance() as Fragment
            fragment.arguments = Bundle().apply { putSerializable(BUNDLE_KEY_ELEMENT, element) }
            return fragment
        }
    }
}
