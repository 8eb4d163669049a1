package app.util

import android.content.Context
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.core.content.ContextCompat
import it.Bratatix.calcolielettrici.R
import lib.common.utils.EditTextUtils
import java.io.File
import java.util.function.IntConsumer

/**
 * Helpers the pages and lists call by this holder's name: reading and preparing fields, filling
 * spinners and listening to them, toasts and labels. Each one hands over to the helper that does
 * the work (EditTextUtils, showColoredToast).
 */
object AbstractDecoder {

    // ---- Fields ----

    /** The field's number; NessunParametroException when empty, ParametroNonValidoException when not a number. */
    @JvmStatic
    fun getDouble(editText: EditText): Double = EditTextUtils.readDouble(editText)

    @JvmStatic
    fun doubleValue(editText: EditText): Double = EditTextUtils.readDouble(editText)

    @JvmStatic
    fun readNumber(editText: EditText): Int = EditTextUtils.readInt(editText)

    /** The field's whole number; the same exceptions as getDouble. */
    @JvmStatic
    fun getInt(editText: EditText): Int = EditTextUtils.readInt(editText)

    @JvmStatic
    fun moveCursorToEnd(editText: EditText) = EditTextUtils.moveCursorToEnd(editText)

    /** The field takes decimal numbers. */
    @JvmStatic
    fun setDecimalInput(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    // ---- Spinners ----

    /** Fills the spinner with the items: a list or an array gives its elements, a string id its text. */
    @JvmStatic
    fun setItems(spinner: Spinner, vararg items: Any?) = EditTextUtils.setItems(spinner, *items)

    @JvmStatic
    fun setItemsFromArray(spinner: Spinner, vararg texts: String) = EditTextUtils.setItems(spinner, *texts)

    @JvmStatic
    fun setItemsFromIds(spinner: Spinner, vararg resIds: Int) = EditTextUtils.setItems(spinner, resIds)

    @JvmStatic
    fun setCenteredItems(spinner: Spinner, vararg items: Any?) = EditTextUtils.setItems(spinner, *items)

    @JvmStatic
    fun setCenteredItemsFromArray(spinner: Spinner, vararg texts: String) = EditTextUtils.setItems(spinner, *texts)

    /** The texts "1" to "count", for a spinner of quantities. */
    @JvmStatic
    fun numberStrings(count: Int): Array<String> = Array(count) { (it + 1).toString() }

    /**
     * Calls onSelected with the position of each item selected, by the user or by the code (the
     * first layout selects position 0).
     */
    @JvmStatic
    fun setOnItemSelected(spinner: Spinner, onSelected: (Int) -> Any?) =
        EditTextUtils.setOnItemSelected(spinner, IntConsumer { onSelected(it) })

    // ---- Texts and messages ----

    /** A toast with the given text and duration; the caller shows it. */
    @JvmStatic
    fun showColoredToast(context: Context, text: CharSequence, duration: Int): Toast =
        app.util.showColoredToast(context, text, duration)

    /** The string followed by a colon, as a label before a value. */
    @JvmStatic
    fun stringWithColon(context: Context, resId: Int): String =
        context.getString(resId) + context.getString(R.string.punt_colon)

    /** The label preceded by the key icon that marks an element of the pro version. */
    @JvmStatic
    fun withKeyIcon(context: Context, label: CharSequence): CharSequence {
        val icon = ContextCompat.getDrawable(context, R.drawable.pref_mostra_key) ?: return label
        val height = context.resources.displayMetrics.scaledDensity * 16
        icon.setBounds(0, 0, height.toInt(), height.toInt())
        val text = SpannableStringBuilder("  ").append(label)
        text.setSpan(ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    // ---- Files ----

    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
