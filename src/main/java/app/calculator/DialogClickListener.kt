/*
 * Handles a dialog button by dispatching on the type given at construction, and casts data to the
 * class each branch needs. Types 0, 3 and 5 close an activity, and 4 opens the billing screen.
 * Type 1 wipes the translation tool's stored preferences and files, then relaunches its main
 * screen in a fresh task. Type 2 restarts the app through its launch intent and kills the process.
 * Any other type stores the option picked in a ChoicePreference, which is the only branch that
 * reads which.
 */
package app.calculator

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import app.chatbot.ChatbotController
import app.core.RestartDialog
import app.preference.ChoicePreference
import it.Bratatix.translatortool.activity.ActivityTranslatorBase
import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityLicenza
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain
import it.Bratatix.translatortoolx.activity.ActivityTranslatorMain
import java.io.File
import kotlin.system.exitProcess

class DialogClickListener(val data: Any, val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                val act = (data as FavoritesEditor).activity
                act.finish()
            }
            
            1 -> {
                val f = data as ActivityTranslatorBase

                // Preferences are cleared and committed through the SharedPreferences API before
                // their XML files are deleted, so the copies the process already holds are emptied
                // as well as the files on disk.
                val appDataDir = File(f.applicationInfo.dataDir, "shared_prefs")
                if (appDataDir.exists()) {
                    var sp = f.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE)
                    sp.edit().clear().commit()
                    // Files named TranslateTool_<suffix>.xml are cleared under their preference
                    // name; then those files and TranslateTool.xml are removed, and every other
                    // preference file is left untouched.
                    for (sharedPrefFile in appDataDir.listFiles()) {
                        var name = sharedPrefFile.name.replace(".xml", "")
                        if (name.startsWith("TranslateTool_")) {
                            name = name.replace("TranslateTool_", "")
                            f.getSharedPreferences("TranslateTool_" + name, Context.MODE_PRIVATE).edit().clear().commit()
                        }
                        if (sharedPrefFile.name.startsWith("TranslateTool_") || sharedPrefFile.name == "TranslateTool.xml") {
                            sharedPrefFile.delete()
                        }
                    }
                }

                var filesDir = File(f.filesDir, "TranslateTool")
                if (filesDir.exists()) {
                    filesDir.deleteRecursively()
                }

                val i = Intent(f, ActivityTranslatorMain::class.java)
                // NEW_TASK together with CLEAR_TASK drops the activities of the current task, so
                // the translator starts again from its main screen.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                f.startActivity(i)
            }
            
            2 -> {
                val f = (data as RestartDialog).context
                val pm: PackageManager = f.packageManager
                val packageName = f.packageName
                try {
                    // The launch intent is started from the application context, then the process
                    // is killed and exitProcess runs. If there is no launch intent nothing
                    // happens, and any exception is swallowed.
                    val mStartActivity = pm.getLaunchIntentForPackage(packageName)
                    if (mStartActivity != null) {
                        mStartActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                        val context = f.applicationContext
                        context.startActivity(mStartActivity)

                        Process.killProcess(Process.myPid())
                        exitProcess(0)
                    }
                } catch (ignored: Exception) {
                }

            }
            
            3 -> {
                val activity = data as ActivityLicenza
                activity.finish()
            }
             
            4 -> {
                val act = data as ActivityMain
                act.startActivity(Intent(act, ActivityBilling::class.java))
            }
            
            5 -> {
                var a = (data as ChatbotController).activityRef?.get()
                a?.finish()
            }
            else -> {
                val f = data as ChoicePreference
                // which is the index of the tapped option; it becomes the selected index before
                // the value is read back from the preference.
                f.selectedIndex = which
                val newValue: Any? = f.getSelectedValue()

                val editor = f.getPrefs().edit()

                // The editor method follows the runtime type of the value: a Double is stored
                // narrowed to a Float, and any other type, null included, is stored as its
                // toString text.
                if (newValue is Int) {
                    editor.putInt(f.getKeyPreference(), newValue)
                }
                else if (newValue is Float || newValue is Double) {
                    editor.putFloat(f.getKeyPreference(), (newValue as Number).toFloat())
                }
                else if (newValue is Long) {
                    editor.putLong(f.getKeyPreference(), newValue)
                }
                else if (newValue is Boolean) {
                    editor.putBoolean(f.getKeyPreference(), newValue)
                }
                else {
                    editor.putString(f.getKeyPreference(), newValue.toString())
                }
                // The value is committed synchronously before the summary refresh, the change
                // callback and the dismiss run.
                editor.commit()
                if (f.updateSummaryOnChange) {
                    f.updateSummary()
                }
                f.changeListener?.callback?.invoke(f)
                dialog!!.dismiss()
            }
        }
    }
}
