/*
 * Wraps a target object and an integer id in a Runnable, so one class can carry many different
 * deferred actions. run switches on the id, casts the target to the type that branch expects, and
 * then either calls a static helper on that type or works on the fragment, activity or view
 * directly. The id and target are fixed at construction and never checked against each other, so
 * whoever creates the runnable must pair them correctly.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.widget.AbsListView
import android.widget.Button
import android.widget.ScrollView
import androidx.core.app.ActivityCompat
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.installations.FirebaseInstallations
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.common.Dispatcher
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.formulario.GeneralFragmentFormule
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentColoreResistoreDaValore
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTipoPosaBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTipoPosaMineral
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentMarcaturaAtex
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentTabAnsi
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentTabReattanzaCavi
import it.Bratatix.calcolielettrici.activityvarie.ActivityEsportaListaCalcoli
import it.Bratatix.calcolielettrici.activityvarie.FragmentAbout
import it.lannono.firebaseutils.ActivityInternalInterstitial
import it.Bratatix.translatortool.activity.ActivityTranslatorTraduci
import app.core.UiUtils
import app.preferences.PreferenceFocusListener
import app.preferences.PreferenceView
import app.theme.ThemeUtils
import java.util.Locale

/**
 * Runs one of several posted tasks on [target], chosen by [taskId].
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    /**
     * Each id expects its own target type, and a mismatched target throws ClassCastException. Any
     * id outside 0 to 27 is treated as a PreferenceView. The library's own posted steps (1-4, 17,
     * 22, 24, 27: lifecycle-process, activity, window, carousel, back orchestrator, text field)
     * are not here: the library versions of this build either lack those classes or keep the
     * steps inside them.
     */
    override fun run() {
        // Branches are chosen by exact id match, and every id without a branch of its own falls
        // through to the PreferenceView case.
        when (taskId) {
            0 -> WorkInitializer.b(target as WorkInitializer)
            5 -> AmazonBilling.b(target as Function1<*, *>)
            6 -> AmazonBilling.a(target as AmazonBilling)
            7 -> Dispatcher.a(target as Throwable)
            8 -> {
                val activity = target as ActivityTranslatorTraduci
                // When goToLastEntry is set, the index becomes the last entry, which is size minus
                // one (a file of 5 entries gives 4); otherwise it restarts at 0.
                activity.currentPosition = if (activity.goToLastEntry) {
                    activity.translationFile!!.size() - 1
                } else {
                    0
                }
                // Clears the flag, so the next run starts at 0 again unless the flag is set anew.
                activity.goToLastEntry = false
                activity.showEntry(activity.currentPosition)
            }
            9 -> DefaultTokenRefresher.b(target as DefaultTokenRefresher)
            10 -> {
                val fragment = target as GeneralFragmentFormule
                // The fragment's view may already be gone when the task runs, so layout and insets
                // are refreshed only while it exists.
                if (fragment.view != null) {
                    fragment.updateLayout()
                    fragment.view?.requestApplyInsets()
                }
            }
            11 -> UiUtils.onColoreResistorePosted(target as FragmentColoreResistoreDaValore)
            12 -> {
                val fragment = target as FragmentTemperaturaCavoBase
                // Focus is requested only while the fragment still has a view, so a run after the
                // view is destroyed does nothing.
                if (fragment.view != null) {
                    fragment.viewToFocus().requestFocus()
                }
            }
            13 -> {
                val fragment = target as FragmentTipoPosaBase
                // Smooth-scrolls so that the item at posaSelezionata's index within visibleTipi
                // lines up with the top of the list, at offset 0.
                fragment.binding!!.primary.smoothScrollToPositionFromTop(
                    fragment.adapterPosa.visibleTipi.indexOf(fragment.adapterPosa.posaSelezionata),
                    0
                )
            }
            14 -> {
                val fragment = target as FragmentTipoPosaMineral
                // Works like id 13, but the index comes from the adapter's getPosition for
                // selectedPosa.
                fragment.listView.smoothScrollToPositionFromTop(
                    fragment.adapterPosa.getPosition(fragment.adapterPosa.selectedPosa),
                    0
                )
            }
            // Jumps the list straight back to its first item, with no animation.
            15 -> (target as AbsListView).setSelection(0)
            // Restarts the activity through ActivityCompat.recreate.
            16 -> ActivityCompat.recreate(target as Activity)
            18 -> (target as FragmentMarcaturaAtex).onViewPosted()
            19 -> (target as FragmentTabAnsi).onViewPosted()
            20 -> (target as FragmentTabReattanzaCavi).onViewPosted()
            21 -> {
                val fragment = target as FragmentAbout
                fragment.startActivity(Intent(fragment.context, ActivityEsportaListaCalcoli::class.java))
            }
            23 -> FirebaseInstallations.c(target as FirebaseInstallations)
            // 130 is View.FOCUS_DOWN, so the scroll view jumps to its bottom.
            25 -> (target as ScrollView).fullScroll(130)
            26 -> {
                val activity = target as ActivityInternalInterstitial
                // Each run handles one countdown tick and does not re-post itself. While countdown
                // is above 0, the button shows the label and the seconds left; at 0 it shows the
                // plain label and is enabled. Starting at 3, successive runs show 3, 2 and 1, then
                // enable the button.
                if (activity.countdown > 0) {
                    // Shows the close label followed by the seconds left
                    (activity.binding.closeButton as Button).text = String.format(
                        Locale.getDefault(),
                        "%s   %d",
                        activity.getString(R.string.internal_interstitial_close),
                        activity.countdown
                    )
                    // The decrement comes after formatting, so the value shown is the one from
                    // before this tick.
                    activity.countdown--
                } else {
                    (activity.binding.closeButton as Button).setText(R.string.internal_interstitial_close)
                    (activity.binding.closeButton as Button).isEnabled = true
                }
            }
            else -> {
                // This branch is reached by ids 1-4, 17, 22, 24 and 27, and by any id above 27.
                val view = target as PreferenceView
                view.setTitle(view.titleText)
                val titleTextView = view.titleTextView
                if (UiUtils.isRtl(view.context)) {
                    // 5 is Gravity.RIGHT, so in right-to-left layouts the title is aligned to the
                    // right.
                    titleTextView.gravity = 5
                }
                val summaryTextView = view.summaryTextView
                if (UiUtils.isRtl(view.context)) {
                    summaryTextView.gravity = 5
                }
                val separatorColor = ThemeUtils.resolveColor(view.context, R.attr.materialPreferencesSeparatorColor)
                // A resolved color of 0 is treated as unset, so the separator keeps its existing
                // background.
                if (separatorColor != 0) {
                    view.separator.setBackgroundColor(separatorColor)
                }
                // Reapplies the current enabled state after the title, gravity and separator have
                // been set.
                view.updateEnabledState(view.isEnabled)
                // Installs a new focus listener bound to this view on every run, replacing any
                // listener set earlier.
                view.onFocusChangeListener = PreferenceFocusListener(view)
            }
        }
    }

}
