/*
 * Screen listing other apps as cards, each opening a store page through a ProviderAdapter. The
 * store is chosen by an intent extra read in onCreate, and that flag must be set before the cards
 * are configured because setupAppCard reads it. The base context is localized through a language
 * list looked up by reflection, falling back to the plain context on any failure.
 */
package it.Bratatix.allapplicationx

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import it.Bratatix.androidutilsx.lang.Lingua
import it.Bratatix.calcolielettrici.R
import app.ProviderAdapter
import app.release.StoreSource
import app.ui.layout.BaseActivity
import lib.common.utils.lang.LanguageContextBuilder

class ActivityAllApps: BaseActivity() {

  var storeHelper: ProviderAdapter? = null
  private var storeIsHuawei = false

  override fun attachBaseContext(newBase: Context) {
    val context = try {
      // The class name is built from the running package, so each app supplies its own Lingue
      // class.
      val clazz = Class.forName("${newBase.packageName}.Lingue")
      // invoke(null) only works if getValues is static; any reflection, cast or builder failure
      // lands in the catch.
      val method = clazz.getMethod("getValues")
      @Suppress("UNCHECKED_CAST")
      val linguePossibili: List<Lingua> = method.invoke(null) as List<Lingua>
      LanguageContextBuilder(newBase, linguePossibili).build()
    } catch (e: Exception) {
      Log.w(ActivityAllApps::class.java.simpleName,
            "Impossibile cambiare la lingua!")
      e.printStackTrace()
      // On failure the unchanged context is used, so the screen keeps the system language.
      newBase
    }
    super.attachBaseContext(context)
  }


  private fun setupAppCard(card: ViewApp, packageGoogle: String?,
                           packageHuawei: String?) {
    // The package for the active store is picked; a null package means the app has no listing
    // there.
    val packageName =
        if (storeIsHuawei) packageHuawei
        else packageGoogle
    if (packageName != null) {
      card.findViewById<View>(R.id.clickable_layout)!!.setOnClickListener {
        storeHelper?.openStore(packageName)
      }
    } else {
      // Cards without a package for the current store are hidden instead of left unclickable.
      card.visibility = View.GONE
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_all_apps)
    setActivityTitle(R.string.altre_app)
    setupToolbar()
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // A missing extra defaults to false, so the Google store is used.
    storeIsHuawei = intent.getBooleanExtra("store_is_huawei", false)
    val storeType =
        if (storeIsHuawei) StoreSource.HUAWEI
        else StoreSource.GOOGLE
    storeHelper = ProviderAdapter(this, storeType, 0)

    // Setup delle card
    setupAppCard(findViewById(R.id.card_calcoli_elettrici)!!,
                 "com.example.calcolielettrici",
                 "com.example.calcolielettrici.huawei")
    setupAppCard(findViewById(R.id.card_calcoli_illuminotecnici)!!,
                 "com.example.calcoliilluminotecnici",
                 "com.example.calcoliilluminotecnici.huawei")
    setupAppCard(findViewById(R.id.card_spesa_elettrica)!!,
                 "com.example.spesaelettrica",
                 "com.example.spesaelettrica.huawei")
    // The Eureka card is shown only when the first configured locale's language is "it", compared
    // case-insensitively.
    findViewById<FrameLayout>(R.id.card_eureka)!!.visibility =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          if (this.resources.configuration.locales[0].language.equals("it", true)) {
            View.VISIBLE
          } else {
            View.GONE
          }
        } else {
          if (@Suppress("DEPRECATION")
              this.resources.configuration.locale.language.equals("it", true)) {
            View.VISIBLE
          } else {
            View.GONE
          }
        }
    // Called after the visibility is set, so with storeIsHuawei true the null package hides this
    // card whatever the language.
    setupAppCard(findViewById(R.id.card_eureka)!!,
                 "com.example.videocorsiEureka",
                 null)
    setupAppCard(findViewById(R.id.card_calcoli_informatici)!!,
                 "com.example.calcoliinformatici",
                 "com.example.calcoliinformatici.huawei")
    setupAppCard(findViewById(R.id.card_raspcontroller)!!,
                 "com.example.raspcontroller",
                 "com.example.raspcontroller.huawei")
    setupAppCard(findViewById(R.id.card_arducontroller)!!,
                 "com.example.arducontroller",
                 "com.example.arducontroller.huawei")
  }


  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar's up button just closes this screen, and true marks the event as handled.
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  companion object

}
