/*
 * Builds and launches a view intent for an app's store page. store() picks the store, and whether
 * that store's app is installed decides the URL form. With the store app present, the store's app
 * URL is used; otherwise the web URL is used. For StoreSource.HUAWEI, the web URL needs an id from
 * huaweiIds keyed by package name. Subclasses supply autodetectStore, which store() calls whenever
 * no store was passed in.
 */
package app.release

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import app.util.showColoredToast
import com.google.firebase.crashlytics.ktx.FV.rWwo
import com.revenuecat.purchases.common.networking.Xi.gRwG

abstract class StoreLinker(
  val context: Context,
  val store: StoreSource?
) {
  /**
   * Keys are package names as passed to openStore; values are appended to the store's web URL, so
   * only listed packages get a direct page.
   */
  val huaweiIds: Map<String, String> = mapOf(
    "com.example.calcolielettrici.huawei" to "YOUR_APPGALLERY_APP_ID_1",
    "com.example.calcolielettriciprokey.huawei" to rWwo.RBHtzIZajMtX,
    "com.example.calcoliilluminotecnici.huawei" to "YOUR_APPGALLERY_APP_ID_3",
    "com.example.calcoliilluminotecniciprokey.huawei" to "YOUR_APPGALLERY_APP_ID_4",
    "com.example.spesaelettrica.huawei" to "YOUR_APPGALLERY_APP_ID_5",
    "com.example.spesaelettricaprokey.huawei" to "YOUR_APPGALLERY_APP_ID_6",
    "com.example.raspcontroller.huawei" to gRwG.hBhPjdo,
    "com.example.raspcontrollerprokey.huawei" to "YOUR_APPGALLERY_APP_ID_8",
    "com.example.arducontroller.huawei" to "YOUR_APPGALLERY_APP_ID_9",
    "com.example.calcoliinformatici.huawei" to "YOUR_APPGALLERY_APP_ID_10",
    "com.example.calcolifotovoltaici.huawei" to "YOUR_APPGALLERY_APP_ID_11"
  )

  fun openStore(packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    if (getInstalledStorePackage()) {
      intent.data = Uri.parse(store().appUrl + packageName)
    } else if (store() == StoreSource.HUAWEI) {
      if (huaweiIds.containsKey(packageName)) {
        intent.data = Uri.parse(store().webUrl + huaweiIds[packageName])
      } else {
        // Unlisted packages fall back to the store's general home page.
        intent.data = Uri.parse("https://appgallery.huawei.com/")
      }
    } else {
      intent.data = Uri.parse(store().webUrl + packageName)
    }

    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      e.printStackTrace()
      showColoredToast(context, "Market not found!", Toast.LENGTH_LONG)
        .show()
    }
  }

  /**
   * True only when the store's package is installed; a missing package and any other error both
   * give false, the latter after logging.
   */
  private fun getInstalledStorePackage(): Boolean {
    val pm = context.packageManager
    val storePackage = store().storePackage
    try {
      pm.getPackageInfo(storePackage, PackageManager.GET_ACTIVITIES)
      return true
    } catch (ignored: PackageManager.NameNotFoundException) {
      return false
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return false
  }

  /**
   * With a null constructor store, every call runs autodetectStore() and then returns
   * StoreSource.GOOGLE, so one openStore call can trigger detection up to three times.
   */
  fun store(): StoreSource {
    var store: StoreSource? = this.store
    if (store == null) {
      autodetectStore()
      store = StoreSource.GOOGLE
    }
    return store
  }

  abstract fun autodetectStore()

  companion object
}
