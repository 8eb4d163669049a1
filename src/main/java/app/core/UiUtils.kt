package app.core

import android.content.Context
import android.util.TypedValue
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import utils.FragmentUtils

object UiUtils {

    /**
     * Imposta il cursore alla fine del testo per tutti gli EditText passati come argomento.
     */
    fun moveCursorToEnd(vararg editTexts: EditText?) {
        // null entries are skipped, so optional fields can be passed directly.
        for (editText in editTexts) {
            editText?.let {
                val length = it.text.toString().length
                // Selecting at the text length puts the cursor after the last character. Empty
                // text gives position 0.
                it.setSelection(length)
            }
        }
    }

    /** Whether the layout runs right to left in the context's language. */
    fun isRtl(context: Context): Boolean = FragmentUtils.isRtl(context)

    /**
     * Posted by the resistor colour page after it filled the value it was opened with: the
     * calculation runs as the calculate button runs it.
     */
    fun onColoreResistorePosted(fragment: GeneralFragmentCalcolo) {
        fragment.recalculate()
    }

    /** The text of a string resource, e.g. a parameter's name. */
    fun resolveString(context: Context, resId: Int): String = context.getString(resId)

    // Funzione helper per risolvere un attributo del tema (es. colorPrimary) e restituire il valore intero del colore
    fun resolveThemeColor(context: Context, @AttrRes attrResId: Int): Int {
        val theme = context.theme
        val typedValue = TypedValue()

        theme.resolveAttribute(attrResId, typedValue, true)

        // A non-zero resourceId means the attribute points to a color resource, resolved for this
        // context. Otherwise data holds the literal color. An unresolved attribute leaves both at
        // 0 and returns 0.
        return if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    // Funzione helper per mostrare un dialog
    fun showAlertDialog(context: Context?, title: String?, message: String) {
        // A null context shows nothing.
        if (context == null) return

        // Any exception while building or showing the dialog is swallowed, so the dialog is simply
        // not shown.
        try {
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setPositiveButton(android.R.string.ok, null) // (nessuna azione al click, chiude solo il dialog)

            val dialog: AlertDialog = alertDialogBuilder.create()
            dialog.show()
        } catch (e: Exception) {
        }
    }

}
