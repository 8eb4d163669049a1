/*
 * Routes several unrelated Android, Play services and Firebase callbacks through one class. Each
 * interface method casts target to the type that callback expects and acts on it, while kind picks
 * a branch where one interface serves several uses, namely onSuccess and onComplete. Billing
 * results reach BillingManager or a toast, fragment results toggle the main activity's tab bar,
 * tab titles come from GeneralFragmentTab, and task completions either reset a launch counter or
 * bring Firebase topic subscriptions in line with stored preferences. No state is kept between
 * calls beyond the two constructor values.
 */
package app.core

import android.app.Activity
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import app.BillingManager
import app.ads.TopicCallback
import app.ads.TopicSubscriber
import app.ads.TopicLanguageCallback
import app.handlers.RetryHandler
import app.release.InAppReview
import app.util.showColoredToast
import com.google.android.datatransport.Transformer
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.math.adapter.gZpjWuZuxk
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentTab
import java.util.Locale

/**
 * The target passed in must match the type that the called callback casts to, or the cast throws
 * ClassCastException. For example, kind 9 in onComplete needs an InAppReview, and any other kind
 * there needs a TopicSubscriber.
 */
class DispatchListener(
    val target: Any,
    val kind: Int
) : OnSuccessListener<Any?>,
    NavigationView.OnNavigationItemSelectedListener,
    FragmentResultListener,
    TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<ActivityResult>,
    Transformer<Any?, Any?>,
    InputConnectionCompat.OnCommitContentListener,
    OnCompleteListener<Any?> {

    override fun apply(input: Any?): Any? {
        // Both casts must succeed: target must be an EventGDTLogger and input a SessionEvent.
        // Whatever EventGDTLogger.a returns is passed back unchanged.
        return EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)
    }

    /**
     * Returning false reports the item as not handled, so the navigation view does not mark it as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = false

    /**
     * Returning false tells the input connection that the committed content was not consumed.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean = false

    override fun onActivityResult(result: ActivityResult) {
        val billingActivity = target as ActivityBilling
        // Only RESULT_OK is examined; a cancelled or any other result code does nothing.
        if(result.resultCode==Activity.RESULT_OK) {
            val message=result.data?.getStringExtra("ERROR")
            // A true PURCHASED extra takes precedence over any ERROR text: the purchase is
            // completed and the method returns without a toast.
            if(result.data?.getBooleanExtra("PURCHASED",false) == true) {
                BillingManager
                    .getInstance(billingActivity)
                    .onPurchaseCompleted(true, billingActivity, false)
                return
            }
            else if(message!=null)
                showColoredToast(billingActivity,message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            9 -> {
                // Azzera il contatore degli avvii
                val inAppReview = target as InAppReview
                val editor = inAppReview.prefs.edit()
                // Resets the stored launch count to zero; apply writes asynchronously, so the
                // value is not yet on disk when this returns.
                editor.putLong("launch_count", 0L)
                editor.apply()
            }

            else -> { //Firebase TOPIC
                val topicSubscriber = target as TopicSubscriber
                val prefs = topicSubscriber.prefs
                val subscribe = topicSubscriber.subscribe
                // This value has three states: null when the key was never written, otherwise the
                // stored boolean. A missing key therefore never counts as already subscribed or
                // already unsubscribed.
                val isFreeSubscribed =
                    if (prefs.contains("subscribed")) prefs.getBoolean("subscribed", false) else null

                // Subscribing is skipped only when the flag is stored as true, and unsubscribing
                // only when it is stored as false. For example, with no key and subscribe true,
                // subscribeToTopic("free") runs with TopicCallback target 0.
                if (subscribe) {
                    if (isFreeSubscribed != null && isFreeSubscribed) {
                        Log.d("t", "Topic \"free\" già sottoscritto")
                    } else {
                        TopicSubscriber.subscribeToTopic(
                            "free",
                            TopicCallback(
                                topicSubscriber,
                                0
                            )
                        )
                    }
                } else {
                    if (isFreeSubscribed != null && !isFreeSubscribed) {
                        Log.d("t", "Iscrizione al topic \"free\" già annullata")
                    } else {
                        TopicSubscriber.unsubscribeFromTopic(
                            "free",
                            TopicCallback(
                                topicSubscriber,
                                //Usiamo un obiettivo diverso dal precedente per distinguere le istanze nella classe TopicCallback.class
                                1
                            )
                        )
                    }
                }

                // SUBSCRIBE LANGUAGE TOPIC
                val isFreeLangSubscribed =
                    if (prefs.contains("is_free_lang_subscribed")) prefs.getBoolean("is_free_lang_subscribed", false) else null
                // Valuto una variabile intesa a contenere la lingua sottoscritta in modo da potere eseguire stampe quando il topic è già stato sottoscritto in Log
                val langSubscribedOnPrefs = prefs.getString("lang_subscribed", null)
                // Ottengo la lingua di default locale
                var currentLang = Locale.getDefault().language
                // Se la lingua è diversa da quelle supportate si usa l'inglese
                if (currentLang !in topicSubscriber.supportedLanguages)
                    // A device language outside supportedLanguages falls back to "en". With
                    // nothing stored, such a device gets topic free.en.
                    currentLang = "en"
                // A stored language wins over the device language, so topicFree names the topic
                // the preferences record. currentLang matters only when switching.
                val langSubscribed = langSubscribedOnPrefs ?: currentLang
                val topicFree = "free.$langSubscribed"
                if(subscribe) {
                    // If already subscribed and the device language differs from the stored one,
                    // the code joins the new language topic. For example, stored "it" and device
                    // "de" subscribe to free.de with TopicLanguageCallback 3, then unsubscribe
                    // free.it.
                    if(isFreeLangSubscribed != null && isFreeLangSubscribed) {
                        Log.d("t", "Topic \"$topicFree\" già sottoscritto")
                        val newTopicFree = "free.$currentLang"
                        if (langSubscribedOnPrefs != currentLang) {
                            Log.d("t", "Cambio lingua Topic da $langSubscribedOnPrefs a $currentLang")
                            TopicSubscriber.subscribeToTopic(
                                newTopicFree,
                                TopicLanguageCallback(
                                    3,
                                    topicSubscriber,
                                    currentLang
                                )
                            )
                            //tolgo la sottoscrizione in modo tale da avere un topic solo
                            if (langSubscribedOnPrefs != null) { //Se prima non mi ero sottoscritto allora non devo rimuovere il topic
                                // The unsubscribe happens only when a language was stored. With
                                // none stored, topicFree already equals free.$currentLang, so
                                // unsubscribing it would drop the topic just joined.
                                TopicSubscriber.unsubscribeFromTopic(
                                    topicFree,
                                    RetryHandler(21)
                                )
                            }
                        }
                    } else {
                        // If the flag is missing or false, the code subscribes to the topic for
                        // the stored language, or the device language when none is stored, with
                        // TopicLanguageCallback 4.
                        TopicSubscriber.subscribeToTopic(
                            topicFree,
                            TopicLanguageCallback(
                                4,
                                topicSubscriber,
                                langSubscribed
                            )
                        )
                    }
                } else {
                    // The unsubscribe is skipped only when the flag is explicitly false; a missing
                    // flag still sends the unsubscribe with TopicCallback target 2.
                    if (isFreeLangSubscribed != null && !isFreeLangSubscribed) {
                        Log.d("t", "Iscrizione al topic \"$topicFree\" già annullata")
                    } else {
                        TopicSubscriber.unsubscribeFromTopic(
                            topicFree,
                            TopicCallback(
                                topicSubscriber,
                                //Usiamo un obiettivo diverso dal precedente per distinguere le istanze nella classe TopicCallback.class
                                2
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val generalFragmentTab = target as GeneralFragmentTab
        // The title comes from the tab's position, so the order of titles must match the order of
        // the adapter's pages.
        tab.text = generalFragmentTab.getTabTitle(position)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val mainActivity = target as ActivityMain
        // Only this request key is handled; any other key throws IllegalArgumentException, with a
        // message that starts with the key.
        when (requestKey) {
            "REQUEST_KEY_SHOW_TAB_BAR" -> {
                val showBar =
                    bundle.getBoolean("BUNDLE_KEY_SHOW_TAB_BAR", true)
                mainActivity.tabLayout.setVisibility(if (showBar) View.VISIBLE else View.GONE)
            }

            else -> throw java.lang.IllegalArgumentException("Request key: \"" + requestKey + gZpjWuZuxk.cDxCudZumHhRPih)
        }
    }

    override fun onSuccess(result: Any?) {
        // Kinds 0 and 1 both pass the result to the ValueCallback target. Any other kind requires
        // a FirebaseMessaging target and a CloudMessage result, which are handed to
        // FirebaseMessaging.g.
        when(kind) {
            0 -> {
                val function = target as ValueCallback
                function.invoke(result)
            }
            1 -> {
                val function = target as ValueCallback
                function.invoke(result)
            }
            else -> FirebaseMessaging.g(target as FirebaseMessaging, result as CloudMessage)
        }
    }
}
