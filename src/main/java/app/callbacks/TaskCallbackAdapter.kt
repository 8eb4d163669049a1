/*
 * Combines five callback interfaces in one object, whose kind, target and payload choose and feed
 * what each callback does. onComplete sends kind 4 to EnhancedIntentService.b and any other kind
 * to the in-app review flow. execute, run as a SynchronizationGuard critical section, sends kind 0
 * to Uploader.e and every other kind to Uploader.h. onFailure ignores kind and always reports a
 * failed language-module install through the payload callback. Because target and payload are cast
 * per kind, each instance's kind must match the interface it is registered for.
 */
package app.callbacks

import android.content.Intent
import androidx.appcompat.widget.SearchView
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.calculator.SearchListener
import app.core.DispatchListener
import app.marker.LanguageInstaller
import app.release.InAppReview
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.firebase.messaging.EnhancedIntentService
import it.Bratatix.calcolielettrici.R

/**
 * Callback whose behaviour is chosen by [kind].
 */
class TaskCallbackAdapter(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : SynchronizationGuard.CriticalSection<Any?>, OnFailureListener,
    CallbackToFutureAdapter.Resolver<Any?>, OnCompleteListener<Any?>, SearchView.OnCloseListener {
    /**
     * Any kind other than 4 is handled as the review case.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            4 -> {
                EnhancedIntentService.b(this.target as EnhancedIntentService, this.payload as Intent, task)
            }

            else -> {
                val inAppReview = this.target as InAppReview
                val reviewManager = this.payload as ReviewManager
                // The flow launches only when no prompt has been shown yet and the review-info
                // request succeeded. Reading task.result on a failed task throws, so the
                // isSuccessful check must stay ahead of it.
                if (!inAppReview.promptShown && task.isSuccessful) {
                    val launchReviewFlow = reviewManager.launchReviewFlow(
                        inAppReview.activity,
                        task.result as ReviewInfo
                    )
                    // Completion of the launched flow goes to a DispatchListener of kind 9 bound
                    // to the same InAppReview.
                    launchReviewFlow.addOnCompleteListener(
                        DispatchListener(
                            inAppReview,
                            9
                        )
                    )
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        val provider = this.target as LanguageInstaller
        val onComplete = this.payload as (Boolean, String) -> Unit
        // Listening stops before the message is built and before the callback is invoked with
        // false.
        provider.stopListening()
        val success = false
        val mContext = provider.activity
        val message: String
        if (e is SplitInstallException) {
            // Known SplitInstallException codes map to fixed text or resources. For example, -6
            // gives R.string.network_error, while an unlisted code such as -9 falls through to
            // impossibile_scaricare_lingua.
            message = when (e.errorCode) {
                -100 -> "Internal error"
                -14 -> "Play Store not found"
                -13, -12, -11 -> "Split compat error"
                -10 -> mContext.getString(R.string.insufficient_storage)
                -8 -> "The request contains modules that have already been requested"
                -7 -> "Access denied"
                -6 -> mContext.getString(R.string.network_error)
                -5 -> "API not available"
                -4 -> "Session not found"
                -3 -> "Invalid request"
                -2 -> "Module unavailable"
                -1 -> mContext.getString(R.string.active_sessions_limit_exceeded)
                else -> mContext.getString(R.string.impossibile_scaricare_lingua)
            }
        } else {
            // Other exceptions use their localized message, falling back to the same resource when
            // it is null.
            val localizedMessage = e.localizedMessage
            message = localizedMessage ?: mContext.getString(R.string.impossibile_scaricare_lingua)
        }
        onComplete.invoke(success, message)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        throw AbstractMethodError()
    }

    /**
     * Kind 5 is the close button of a search view bound by SearchViewBinder: the bound list leaves
     * search mode, and false lets the search view clear and collapse as usual.
     */
    override fun onClose(): Boolean {
        when (kind) {
            5 -> (this.target as SearchListener?)?.setSearchActive(false)
            else -> throw AbstractMethodError()
        }
        return false
    }

    override fun execute(): Any? {
        // Kind 0 expects an Iterable payload and every other kind a HashMap. A mismatched payload
        // fails the cast.
        return when (this.kind) {
            0 -> Uploader.e(this.target as Uploader, this.payload as Iterable<*>)
            else -> Uploader.h(this.target as Uploader, this.payload as HashMap<*, *>)
        }
    }
}
