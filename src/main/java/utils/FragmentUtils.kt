package utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import it.Bratatix.androidutils.NumberFormatter
import pdf.layout.PdfTableBuilder
import androidx.appcompat.app.AlertDialog
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

/** Hides the soft keyboard from the fragment's focused view, if any. */
fun Fragment.hideKeyboard() {
    val activity = activity ?: return
    val view = activity.currentFocus ?: view ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Prepares the fragment's fields, as [FragmentUtils.setupEditTexts]. */
fun Fragment.registerEditTexts(vararg editTexts: EditText?) = FragmentUtils.setupEditTexts(this, *editTexts)

/** Puts the cursor after the field's text. */
fun EditText.moveCursorToEnd() = setSelection(text.length)

/**
 * Helpers of the calculator fragments: keyboard, the fields of a form, messages, strings. The
 * fragments call the same helpers under several names; those stand together below each one.
 */
object FragmentUtils {

    /** The value with [minDecimals] to [maxDecimals] decimals, as NumberFormatter.format. */
    @JvmStatic
    fun format(maxDecimals: Int, minDecimals: Int, value: Double): String =
        it.Bratatix.androidutils.NumberFormatter.format(maxDecimals, minDecimals, value)

    /** Same as [format]. */
    @JvmStatic
    fun formatNumber(maxDecimals: Int, minDecimals: Int, value: Double): String = format(maxDecimals, minDecimals, value)
    /** The value with up to 3 decimals and no trailing zeros. */
    @JvmStatic
    fun formatDouble(value: Double): String = format(3, 0, value)
    @JvmStatic
    fun formattaNumero(maxDecimals: Int, minDecimals: Int, value: Double): String = format(maxDecimals, minDecimals, value)
    @JvmStatic
    fun formatValue(maxDecimals: Int, minDecimals: Int, value: Double): String = format(maxDecimals, minDecimals, value)

    /** The value with at most [decimals] decimals and no trailing zeros, without grouping. */
    @JvmStatic
    fun formatDecimal(value: BigDecimal?, decimals: Int): String {
        val format = DecimalFormat()
        format.isGroupingUsed = false
        format.maximumFractionDigits = decimals
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(value)
    }

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

    @JvmStatic
    fun nascondiTastiera(fragment: Fragment) = fragment.hideKeyboard()

    /**
     * Prepares the fields of the fragment's form: each one's cursor goes to the end of its text,
     * and the keyboard's action key moves on to the next field, "done" on the last.
     */
    @JvmStatic
    fun setupEditTexts(fragment: Fragment?, vararg editTexts: EditText?) {
        editTexts.forEachIndexed { i, editText ->
            if (editText == null) return@forEachIndexed
            editText.moveCursorToEnd()
            editText.imeOptions = if (i == editTexts.size - 1) android.view.inputmethod.EditorInfo.IME_ACTION_DONE
            else android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
        }
    }

    @JvmStatic fun configuraEditText(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun configureEditTexts(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun configureInputs(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun setupInputs(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun impostaEditText(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun initEditTexts(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun registerEditTexts(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun linkEditTexts(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun associaNavigazioneEditText(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun setupImeNavigation(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun setupEditTextActions(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun setDoneActionToEditTexts(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)
    @JvmStatic fun setCalculateOnImeAction(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)

    /** Clears the error marks of the fragment's fields. */
    @JvmStatic
    fun clearErrors(fragment: Fragment) {
        fun clear(view: View) {
            if (view is EditText) view.error = null
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) clear(view.getChildAt(i))
        }
        fragment.view?.let { clear(it) }
    }

    @JvmStatic fun resetErrors(fragment: Fragment) = clearErrors(fragment)

    /** A dialog with the given message and an OK button. */
    @JvmStatic
    fun showMessage(fragment: Fragment, messageResId: Int) {
        val context = fragment.context ?: return
        AlertDialog.Builder(context).setMessage(messageResId).setPositiveButton(android.R.string.ok, null).show()
    }

    @JvmStatic fun showWarning(fragment: Fragment, messageResId: Int) = showMessage(fragment, messageResId)
    @JvmStatic fun showError(fragment: Fragment, messageResId: Int) = showMessage(fragment, messageResId)
    @JvmStatic fun mostraMessaggio(fragment: Fragment, messageResId: Int) = showMessage(fragment, messageResId)

    /** The string resId of the fragment's context, in either order of the two arguments. */
    @JvmStatic fun getString(resId: Int, fragment: Fragment): String = fragment.getString(resId)
    @JvmStatic fun getString(context: Context, resId: Int): String = context.getString(resId)
    @JvmStatic fun getString(fragment: Fragment, resId: Int): String = fragment.getString(resId)
    @JvmStatic fun getLocalizedString(fragment: Fragment, resId: Int): String = fragment.getString(resId)
    @JvmStatic fun getStringResource(fragment: Fragment, resId: Int): String = fragment.getString(resId)
    @JvmStatic fun getStringFor(resId: Int, fragment: Fragment): String = fragment.getString(resId)
    @JvmStatic fun stringRes(resId: Int, fragment: Fragment): String = fragment.getString(resId)
    @JvmStatic fun resolveString(resId: Int, fragment: Fragment): String = fragment.getString(resId)
    @JvmStatic fun getLabel(resId: Int, fragment: Fragment): String = fragment.getString(resId)
    @JvmStatic fun voceSpinner(fragment: Fragment, resId: Int): String = fragment.getString(resId)
    @JvmStatic fun getTitle(fragment: Fragment, resId: Int): String = fragment.getString(resId)
    @JvmStatic fun getTitle(resId: Int, fragment: Fragment): String = fragment.getString(resId)
    @JvmStatic fun resolveTitle(fragment: Fragment, resId: Int): String = fragment.getString(resId)
    @JvmStatic fun titleFor(resId: Int, fragment: Fragment): String = fragment.getString(resId)

    /** Whether the layout runs right to left in the context's language. */
    @JvmStatic
    fun isRtl(context: Context): Boolean {
        val locale: Locale = context.resources.configuration.locales[0]
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    /** A read-only list of the given items, in order. */
    @JvmStatic fun <T> listOf(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> listOfItems(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> listaDi(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> asList(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> toList(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> collectItems(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> createItems(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> buildGuideItems(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> buildItems(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> createGuideContent(vararg items: T): List<T> = items.toList()

    @JvmStatic fun labelNormal(fragment: Fragment) = fragment.hideKeyboard()

    @JvmStatic fun addTextWatchers(fragment: Fragment?, vararg editTexts: EditText?) = setupEditTexts(fragment, *editTexts)

    /** The value rounded to the nearest whole number. */
    @JvmStatic fun roundToInt(value: Double): Int = Math.round(value).toInt()

    /** The value with at most [maxDecimals] and at least [minDecimals] decimal digits. */
    @JvmStatic fun formatDecimal(maxDecimals: Int, minDecimals: Int, value: Double): String =
        NumberFormatter.format(maxDecimals, minDecimals, value)

    // ---- Rows of the PDF reports ----

    /** The current-type row of a report's input table. */
    @JvmStatic fun addTipoCorrenteRow(table: PdfTableBuilder, tipoCorrenteView: View) = table.addTipoCorrente(tipoCorrenteView)
    @JvmStatic fun addTipoCorrente(table: PdfTableBuilder, tipoCorrenteView: View) = table.addTipoCorrente(tipoCorrenteView)
    @JvmStatic fun addCurrentTypeRow(table: PdfTableBuilder, tipoCorrenteView: View) = table.addTipoCorrente(tipoCorrenteView)
    @JvmStatic fun aggiungiRigaTipoCorrente(table: PdfTableBuilder, tipoCorrenteView: View) = table.addTipoCorrente(tipoCorrenteView)
    @JvmStatic fun addTipoCorrenteView(table: PdfTableBuilder, tipoCorrenteView: View) = table.addTipoCorrente(tipoCorrenteView)
    @JvmStatic fun setupCurrentType(table: PdfTableBuilder, tipoCorrenteView: View) = table.addTipoCorrente(tipoCorrenteView)

    /** The laying-method row of a report's input table. */
    @JvmStatic fun addPosaRow(table: PdfTableBuilder, label: TextView, posa: Any) = table.addPosaRow(label, posa)
    @JvmStatic fun addPosa(table: PdfTableBuilder, label: TextView, posa: Any) = table.addPosaRow(label, posa)
}
