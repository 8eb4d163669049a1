package it.Bratatix.calcolielettrici.ui.pages.various

import android.os.Bundle
import android.view.View
import app.callbacks.LicenseClickListener
import app.callbacks.LicenseResultCallback
import app.callbacks.SubscriptionUpdateHandler
import app.purchase.AppUserIdHandler
import app.purchase.LicenseCheckCallback
import app.ui.layout.BaseActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling
import libs.utils.preferences.PreferenceGroup
import libs.utils.preferences.PreferenceItem
import libs.utils.preferences.PreferenceScreen
import shared.lib.app.ProKeyChecker

/**
 * The licence screen: the current plan, the purchase and its terms, restoring a subscription,
 * the store's user id and the pro key icon. Its rows act through LicenseClickListener (by kind),
 * and the answers of the store come back through SubscriptionUpdateHandler and
 * LicenseResultCallback.
 */
class ActivityLicenza : BaseActivity() {

    /** True while a purchase started from this screen is running; a second tap is then ignored. */
    @JvmField
    var purchaseInProgress = false

    /** Shows or hides the pro key apps' icon (updateIcon: 2 hides, 3 shows). */
    lateinit var keyHelper: ProKeyChecker

    lateinit var preferencePianoCorrente: PreferenceItem
    lateinit var preferenceRipristinoSottoscrizioni: PreferenceItem
    lateinit var preferenceUserId: PreferenceItem
    var preferenceProKeyIcon: PreferenceItem? = null

    /** The rows that buy the pro version, shown only while it can be bought. */
    val purchaseButtons = ArrayList<PreferenceItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(R.string.licenza)
        keyHelper = ProKeyChecker(this)

        val screen = PreferenceScreen(this)
        val plan = PreferenceGroup(this, R.string.butils_piano_corrente)
        preferencePianoCorrente = PreferenceItem(this, R.string.butils_piano_corrente)
        preferencePianoCorrente.setSummary(R.string.butils_caricamento)
        plan.addView(preferencePianoCorrente)
        val buy = PreferenceItem(this, R.string.butils_acquista_pro)
        buy.setOnClickListener(LicenseClickListener(this, 0))
        purchaseButtons.add(buy)
        plan.addView(buy)
        val proKey = PreferenceItem(this, R.string.butils_pro_key)
        proKey.setOnClickListener(LicenseClickListener(this, 1))
        plan.addView(proKey)
        val terms = PreferenceItem(this, R.string.butils_termini_servizio)
        terms.setOnClickListener(LicenseClickListener(this, 2))
        plan.addView(terms)
        val manage = PreferenceItem(this, R.string.butils_gestisci_sottoscrizioni)
        manage.setSummary(R.string.butils_possibilita_cambio_annullamento)
        manage.setOnClickListener(LicenseClickListener(this, 3))
        plan.addView(manage)
        screen.container.addView(plan)

        val restore = PreferenceGroup(this, R.string.butils_ripristina_sottoscrizione)
        preferenceRipristinoSottoscrizioni = PreferenceItem(this, R.string.butils_ripristina_sottoscrizione)
        preferenceRipristinoSottoscrizioni.setSummary(R.string.butils_ripristina_sottoscrizione_descrizione)
        preferenceRipristinoSottoscrizioni.setOnClickListener(LicenseClickListener(this, 4))
        restore.addView(preferenceRipristinoSottoscrizioni)
        preferenceUserId = PreferenceItem(this, R.string.butils_user_id)
        restore.addView(preferenceUserId)
        val faq = PreferenceItem(this, R.string.faq)
        faq.setOnClickListener(LicenseClickListener(this, 5))
        restore.addView(faq)
        // The pro key icon row: its title and action are set by LicenseResultCallback from the
        // state the key apps report.
        preferenceProKeyIcon = PreferenceItem(this, R.string.mostra_icona_prokey)
        preferenceProKeyIcon?.setOnClickListener(LicenseClickListener(this, 7))
        restore.addView(preferenceProKeyIcon)
        screen.container.addView(restore)
        setContentView(screen)

        // The current plan, from the store's customer info.
        Purchases.sharedInstance.getCustomerInfo(LicenseCheckCallback(SubscriptionUpdateHandler(2, this,
                ActivityLicenza::class.java, "showSubscriptions", "showSubscriptions(Ljava/util/List;Ljava/lang/String;)V",
                0, 0), this))
        // The store's user id.
        val userIdCallback = LicenseResultCallback(this, 4)
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                AppUserIdHandler(userIdCallback, 1).invoke(customerInfo)
            }

            override fun onError(error: PurchasesError) {
                AppUserIdHandler(userIdCallback, 0).invoke(error)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Back from the purchase screen: a new purchase may start.
        purchaseInProgress = false
    }

    /** Starts the purchase of the pro version (the purchase screen). */
    fun purchase() {
        purchaseInProgress = true
        startActivity(android.content.Intent(this, ActivityBilling::class.java))
    }

    fun showPurchaseButtons(show: Boolean) {
        for (button in purchaseButtons) {
            button.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
