package utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** Toolbar and dialog helpers of the activities that have no base activity of the app. */
object ToolbarUtils {

    /** Sets toolbar as the activity's action bar, with the title titleResId and the Up arrow. */
    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, titleResId: Int) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setTitle(titleResId)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** A dialog with a title, a message and an OK button. */
    @JvmStatic
    fun showAlert(context: Context, titleResId: Int, messageResId: Int) {
        AlertDialog.Builder(context).setTitle(titleResId).setMessage(messageResId)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    @JvmStatic
    fun showMessageDialog(context: Context, titleResId: Int, messageResId: Int) = showAlert(context, titleResId, messageResId)
}
