package app.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows a plain message with a title and an OK button that only closes it.
 */
fun Context.showMessageDialog(title: CharSequence?, message: CharSequence?) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setPositiveButton(android.R.string.ok, null).show()
}
