package app.util

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * Throws IllegalStateException when the page has no view (and so no binding): the callers write
 * to the binding right after.
 */
fun Fragment.ensureBinding() {
    requireView()
}

/**
 * Chains the given input fields in order: the keyboard's Next moves from each field to the
 * following one, and the last field gets Done. Fields left out of the chain are skipped.
 */
fun Fragment.bindFields(vararg fields: EditText) {
    fields.forEachIndexed { index, field ->
        if (index < fields.size - 1) {
            val next = fields[index + 1]
            if (next.id == EditText.NO_ID) next.id = android.view.View.generateViewId()
            field.imeOptions = EditorInfo.IME_ACTION_NEXT
            field.nextFocusDownId = next.id
            field.nextFocusForwardId = next.id
        } else {
            field.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }
}
