/*
 * Builds a plain-text report of this app's package details, some settings values and, for each
 * package listed in the settings' tags, that package's details. Values go into an
 * insertion-ordered map, which is then written as one "key: value" line per entry, joined by CRLF.
 * Package lookups sit in try blocks, so a failed lookup leaves out the rest of that block while
 * the remainder of the report still builds.
 */
package app.report

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import androidx.preference.PreferenceManager
import it.Bratatix.debugutilsx.ActivityInfoDevice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class AppInfoReport(
    val activity: ActivityInfoDevice,
    val settings: Preferences,
) : Labeled {
    companion object {
        /**
         * Formats epoch milliseconds as day/month/year with an English locale in the default time
         * zone, building a new formatter on each call.
         */
        internal fun formatDate(dateInMillis: Long): String {
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            return format.format(Date(dateInMillis))
        }
    }

    private val helper = PackageVersions(activity)

    override fun getTitle(): String =
        "Application info:"

    override fun getSubtitle(): String {
            val sb = StringBuilder()
            val context = activity
            val settings = settings
            val pm = context.packageManager
            val packageName = context.packageName

            val info = mutableMapOf<String, String?>()
            info["App package name"] = packageName
            info["App type"] = if (settings.enabled) "Pro" else "Free"
            // If any lookup here throws, the entries already set stay, and the later ones in this
            // block are skipped, including the installer entry.
            try {
                val version = helper[packageName]
                info["App version"] = version
                val build = PackageInfoCompat.getLongVersionCode(
                    helper.packageManager.getPackageInfo(packageName, 0),
                ).toInt()
                info["App build"] = "$build"
                info["App installation date"] =
                    formatDate(pm.getPackageInfo(packageName, 0).firstInstallTime)
                info["App last update"] =
                    formatDate(pm.getPackageInfo(packageName, 0).lastUpdateTime)
                info["App installer"] = settings.description ?: "Null"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            info["App language"] =
                "${PreferenceManager.getDefaultSharedPreferences(context).getString("language", null)}"
            info["Release type"] = if (settings.locked) "release" else "debug"
            info["Flavor"] = settings.title ?: "Null"
            val tags = settings.tags
            if (tags != null) {
                // Every tag writes to the same fixed Key entries, so values from a later tag
                // replace those of an earlier one; the index also picks the matching entry in
                // aliases.
                for (i in tags.indices) {
                    val tag = tags[i]
                    // A tag whose package is not found, or whose lookup fails in any other way, is
                    // skipped before any Key entry is written.
                    try {
                        helper.packageManager.getPackageInfo(tag, PackageManager.GET_ACTIVITIES)
                    } catch (e: PackageManager.NameNotFoundException) {
                        continue
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continue
                    }
                    try {
                        info["Key package name"] = tag
                        val version = helper[tag]
                        info["Key version"] = version
                        val build = PackageInfoCompat.getLongVersionCode(
                            helper.packageManager.getPackageInfo(tag, 0),
                        ).toInt()
                        info["Key build"] = "$build"
                        info["Key installation date"] =
                            "${formatDate(pm.getPackageInfo(tag, 0).firstInstallTime)}"
                        info["Key last update"] =
                            "${formatDate(pm.getPackageInfo(tag, 0).lastUpdateTime)}"
                        info["Key installer"] = settings.aliases?.get(i) ?: "Null"
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }

            // Entries from extras are merged last, so a key equal to one above replaces its value
            // in place and keeps its earlier position.
            info += settings.extras as Map<String, String?>

            // A null value prints as the text null through %s.
            for ((key, value) in info.entries) {
                sb.append(String.format("%s: %s", key, value))
                sb.append("\r\n")
            }

            return sb.toString()
        }
}
