/*
 * Runs the purchase check during splash startup, and the mode set at construction picks the step.
 * Mode 0 receives a Float: at 13.6 or below it checks purchases and clears the first-launch flag,
 * and above that it continues startup at once. Modes 1 and higher receive the result of those
 * requests as a nullable String and continue startup with one of two codes, depending on whether
 * it is null.
 */
package app.callbacks

import android.content.Context
import app.coroutines.CalcUiHelper
import app.pdf.PurchaseInfoHandler
import app.purchase.ResultListener
import app.weakref.ColumnWidths
import com.revenuecat.purchases.Purchases
import it.Bratatix.calcolielettrici.activityvarie.ActivitySplash
import it.Bratatix.androidutils.jni.StringNativeLib

class SplashStartupCallback(
    private val splash: ActivitySplash,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                param as Float
                if (param <= 13.6f) {
                    val prefs = splash.getSharedPreferences("primo_avvio", Context.MODE_PRIVATE)
                    // The preference defaults to true, so a fresh install restores purchases while
                    // later launches only fetch customer info.
                    if (prefs.getBoolean("primo_avvio", true)) {
                        val entitlementId = StringNativeLib.str347951FromJNI()
                        // The restore handler wraps a new SplashStartupCallback in mode 1, and the
                        // customer-info handler below wraps one in mode 2.
                        Purchases.sharedInstance.restorePurchases(
                            PurchaseInfoHandler(entitlementId, splash, ResultListener(SplashStartupCallback(splash, 1)))
                        )
                    } else {
                        val entitlementId = StringNativeLib.str347951FromJNI()
                        Purchases.sharedInstance.getCustomerInfo(
                            CalcUiHelper(
                                12,
                                entitlementId,
                                ColumnWidths(SplashStartupCallback(splash, 2), 8)
                            )
                        )
                    }
                    // The flag is cleared as soon as either request starts, without waiting for
                    // its result.
                    prefs.edit().putBoolean("primo_avvio", false).apply()
                } else {
                    splash.continueStartup(6017)
                }
            }

            1 -> {
                val hasActive = param as String?
                splash.continueStartup(if (hasActive == null) 7954 else 5793)
            }

            else -> {
                val hasActive = param as String?
                splash.continueStartup(if (hasActive == null) 7954 else 5793)
            }
        }
    }
}
