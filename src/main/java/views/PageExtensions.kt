package views

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import lib.common.utils.EditTextUtils

/*
 * Field, spinner and text helpers the calculator pages call as extensions. Each hands over to
 * EditTextUtils, which reads, fills and prepares the views.
 */

/** The field's whole number; NessunParametroException when empty, ParametroNonValidoException when not a number. */
@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun EditText.getInt(): Int = EditTextUtils.readInt(this)

@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun EditText.parseInt(): Int = EditTextUtils.readInt(this)

@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun EditText.intValue(): Int = EditTextUtils.readInt(this)

/** The field's number; the same exceptions as [getInt]. */
@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun EditText.doubleValue(): Double = EditTextUtils.readDouble(this)

/** The field also takes negative numbers (a temperature). */
fun EditText.allowNegative() = EditTextUtils.allowNegativeValues(this)

/** Fills the spinner with the texts of the given string resources, in order. */
fun Spinner.setStringItems(vararg resIds: Int) = EditTextUtils.setItems(this, resIds)

/** Fills the spinner with the texts of the items, in order. */
fun Spinner.setSpinnerItems(items: List<*>) = EditTextUtils.setItems(this, items)

/** Starts the spinner on its first item. */
fun Spinner.setup() {
    if (count > 0) setSelection(0)
}

/** The text as HTML (sub, sup, small, b, ...). */
fun String.fromHtmlCompat(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    else @Suppress("DEPRECATION") Html.fromHtml(this)

/** Scrolls back to the top of the page once the layout is done. */
fun ScrollView.scrollToTop() {
    post { fullScroll(View.FOCUS_UP) }
}

/** Scrolls down to the end of the page, where the result is, once the layout is done. */
fun ScrollView.scrollTo() {
    post { fullScroll(View.FOCUS_DOWN) }
}
