package app.release

import android.content.DialogInterface

/**
 * Buttons of the changelog dialog. Type 0 (OK) records the current version as seen under
 * "changelog_last_version", the key ActivityMain compares on start; any other type (show full)
 * opens the full changelog.
 */
class DialogClickListener(val changelog: Changelog, val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> changelog.prefs.edit().putString("changelog_last_version", changelog.versionName).apply()
            else -> changelog.buildDialog(true)?.show()
        }
    }
}
