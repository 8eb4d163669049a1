/*
 * Carries out the confirmed actions of settings dialogs. Action 0 resets the app: it deletes every
 * widget id bound to Widget, clears every shared preferences file, and deletes the data directory
 * contents except "lib". It then relaunches the launcher activity in a new task and ends the
 * process. Action 1 just opens the main activity. Any other action clears the saved element order,
 * keeping the favourites, before opening it.
 */
package app.callbacks

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain
import it.Bratatix.calcolielettrici.Widget
import java.io.File

internal class SettingsActionListener(val activity: ActivityImpostazioni, private val action: Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        when (action) {
            0 -> {
                val packageManager = activity.packageManager
                val classes = arrayOf(Widget::class.java)
                // Every id bound to the Widget provider is deleted through an AppWidgetHost with
                // host id 0.
                val ids = AppWidgetManager.getInstance(activity).getAppWidgetIds(ComponentName(activity, classes[0]))

                val host = AppWidgetHost(activity, 0)
                for (widgetId in ids) {
                    host.deleteAppWidgetId(widgetId)
                }

                // The parent of the cache directory is the app's data directory, whose entries are
                // deleted further down.
                val applicationDataDirectoryPath = activity.cacheDir
                        .parent

                if (applicationDataDirectoryPath != null) {
                    val applicationDataDirectory = File(applicationDataDirectoryPath)
                    if (applicationDataDirectory.exists()) {
                        var myAppDataDirectoryPath = activity.filesDir.parent
                        if (myAppDataDirectoryPath != null) {
                            myAppDataDirectoryPath += "/shared_prefs/"
                            // Each file name in shared_prefs, for example "settings.xml", gives
                            // the name "settings" for getSharedPreferences. That file is then
                            // cleared with a synchronous commit before the directory is deleted.
                            val arr = File(myAppDataDirectoryPath).list()

                            if (arr != null) {
                                for (children in arr) {
                                    val file_name_without_extension = children.replace(".xml", "")
                                    val ac_prefs = activity
                                            .getSharedPreferences(file_name_without_extension, 0)
                                    ac_prefs.edit().clear().commit()
                                }
                            }
                        }
                        val arr = applicationDataDirectory.list()

                        if (arr != null) {
                            for (child in arr) {
                                // The "lib" entry is kept; every other file or folder is deleted
                                // recursively.
                                if (child != "lib") {
                                    File(applicationDataDirectory, child).deleteRecursively()
                                }
                            }
                        }
                    }
                }
                val packageName = activity.packageName
                try {
                    val mainActivityIntent = packageManager
                            .getLaunchIntentForPackage(packageName)
                    // NEW_TASK together with CLEAR_TASK starts the launcher activity on a fresh
                    // task. The current process is then killed so that no in-memory state outlives
                    // the wipe.
                    mainActivityIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.applicationContext.startActivity(mainActivityIntent)
                    android.os.Process.killProcess(android.os.Process.myPid())
                    System.exit(0)
                } catch (exc: Exception) {

                }

            }
            1 -> {
                activity.startActivity(Intent(activity, ActivityMain::class.java))
            }
            else -> {
                // All removals go into one editor and are applied together before the main
                // activity opens.
                val prefs = activity.getSharedPreferences("ordine_elementi_schede", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                for (entry in prefs.all.keys) {
                    if (entry != "preferiti") {
                        // Se non è la chiave dei preferiti, la cancello
                        editor.remove(entry)
                    }
                }
                editor.apply()
                activity.startActivity(Intent(activity, ActivityMain::class.java))
            }
        }
    }

}
