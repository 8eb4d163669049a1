/*
 * Holds review-prompt state for ActivityMain: a private preferences file, fixed thresholds 20 and
 * 30, and a promptShown flag that starts false; reviewHelper is taken but not kept.
 */
package app.release

import android.content.Context
import android.content.SharedPreferences
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain
import app.ProviderAdapter

class InAppReview(
  val activity: ActivityMain,
  reviewHelper: ProviderAdapter
) {
  companion object

  val prefs: SharedPreferences =
    activity.getSharedPreferences("review_in_app_prefs", Context.MODE_PRIVATE)

  val launchThreshold = 20
  val dayThreshold = 30
  var promptShown = false

}
