/*
 * Dispatches on kind to three unrelated callbacks, each taking a stored value and an argument.
 * Kind 0 tracks the fold state of the main activity. Kind 1 checks a widget configuration choice
 * against pro status. Any other kind adds the stored text to a Content.Builder. invoke always
 * returns Unit.
 */
package app.callbacks

import android.content.Intent
import app.core.FoldState
import app.calculator.ElementoScheda
import com.google.firebase.vertexai.type.Content
import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain
import it.Bratatix.calcolielettrici.activityvarie.ActivityWidgetConfig

internal class MainStateCallback(value: Any, val kind: Int) : (Any?) -> Any {
    private val value = value

    override fun invoke(`object`: Any?): Any {
        val assign = Unit
        when (kind) {
            0 -> {
                val main = value as ActivityMain
                val newState = `object` as FoldState
                val currentState = main.foldState


                // When the state really changes, every fragment except the one tagged
                // "MASTER_FRAGMENT" is removed and the detail fragment reference is cleared. The
                // first state reported, when none is stored yet, is only recorded.
                if (currentState != null && newState != currentState) {
                    val fragmentManager = main.getNavigator().fragmentManager
                    val transaction = fragmentManager.beginTransaction()

                    for (element in fragmentManager.fragments) {
                        if (element.tag != "MASTER_FRAGMENT") {
                            transaction.remove(element)
                        }
                    }

                    transaction.commit()
                    main.detailFragment = null
                }
                main.foldState = newState
                return assign
            }
            1 -> {
                val config = value as ActivityWidgetConfig
                val intValue = `object` as Int
                // Choosing an element flagged translatable without pro sends the user to the
                // billing screen and closes the configuration activity.
                if ((config.elementi[intValue] as ElementoScheda).translatable) {
                    if (!config.isPro()) {
                        config.startActivity(Intent(config, ActivityBilling::class.java))
                        config.finish()
                    }
                }
                return assign
            }
            else -> {
                val s = value as String
                val builder = `object` as Content.Builder

                builder.addText(s)
                return assign
            }
        }
    }

}
