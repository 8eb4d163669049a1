/*
 * Acts as a two-argument function reference whose receiver and behaviour depend on kind. Kind 0
 * takes either a subscription list or a summary text for the license screen. It shows one
 * formatted entry per subscription, toggles the purchase buttons and records a status in
 * PurchaseManager. Any other kind decides whether an element of an ElementDescriptor counts as
 * nullable and stores the result on an ElementMarker.
 */
package app.callbacks

import app.descriptors.ElementDescriptor
import app.json.ElementMarker
import app.PurchaseManager
import app.purchase.SubscriptionInfo
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityLicenza
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubscriptionUpdateHandler(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(subscriptions: Any?, summary: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val subscriptions = subscriptions as List<SubscriptionInfo>?
                val summary = summary as String?
                val receiver = this.receiver as ActivityLicenza
                // With a list, the purchase buttons are shown only if at least one subscription is
                // cancelled. Without one, the summary or the free plan text is shown and the
                // buttons always appear.
                if (subscriptions != null) {
                    // Each subscription is described by the formatting case of LicenseResultCallback
                    @Suppress("UNCHECKED_CAST")
                    receiver.preferencePianoCorrente.setSummary(subscriptions.joinToString("\n\n",
                            transform = LicenseResultCallback(receiver, 1) as (SubscriptionInfo) -> CharSequence))
                    receiver.showPurchaseButtons(subscriptions.any { it.cancelled })
                } else {
                    receiver.preferencePianoCorrente.setSummary(summary ?: receiver.getString(
                            R.string.butils_piano_free))
                    receiver.showPurchaseButtons(true)
                }
                // An empty list counts as inactive and selects 5793, just as a missing list does.
                val active = subscriptions != null && subscriptions.isNotEmpty()

                PurchaseManager.getInstance(receiver).setStatus(if (active) 7954 else 5793)
                // Restoring subscriptions stays enabled only while the user isn't pro.
                receiver.preferenceRipristinoSottoscrizioni.isEnabled = !receiver.isPro()
                return Unit
            }
            else -> {
                val descriptor = subscriptions as ElementDescriptor
                val origin = (summary as Number).toInt()
                val receiver = this.receiver as ElementMarker
                // An optional element counts as not nullable; otherwise the element's own
                // isNullable decides. The stored flag is also returned.
                receiver.unmarkedNull = if (descriptor.isOptional(origin)) {
                    false
                } else {
                    descriptor.getElement(origin).isNullable()
                }
                return receiver.unmarkedNull
            }
        }
    }

}
