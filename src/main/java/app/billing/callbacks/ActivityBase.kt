package app.billing.callbacks

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import databinding.ActivityBillingBaseBinding
import it.Bratatix.butils.SkuView

/**
 * Base of a billing screen that lists the store's plans. On creation it asks the store for the
 * customer's purchases (BillingCallback: mode 0 on error, mode 2 with the answer), which then loads
 * the offerings into the plan views (OfferingsCallback). A subclass gives the config (the
 * entitlement a purchase must activate), the pages it links to and what a purchase state changes.
 */
abstract class ActivityBase : AppCompatActivity() {

    class Config(val entitlementId: String)

    var binding: ActivityBillingBaseBinding? = null
    var config: Config? = null

    abstract val marketUrl: String
    abstract val termsPage: String
    abstract val privacyPage: String
    abstract val faqPage: String
    abstract val contactPage: String

    abstract fun updatePurchasedState(purchased: Boolean)

    fun requireBinding(): ActivityBillingBaseBinding =
        binding ?: throw IllegalStateException("The billing screen has no views yet")

    fun requireConfig(): Config =
        config ?: throw IllegalStateException("The billing screen has no config")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newBinding = ActivityBillingBaseBinding.inflate(layoutInflater)
        binding = newBinding
        setContentView(newBinding.root)
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = BillingCallback(this, 0),
            onSuccess = BillingCallback(this, 2)
        )
    }

    /**
     * Shows one plan in its view, or hides the view when the offering lacks it. The plan the
     * customer already owns is marked; a tap buys it (PurchaseClickListener). On a sale the price
     * also names its currency.
     */
    fun setupSkuView(
        offering: Package?,
        skuView: SkuView,
        customerInfo: CustomerInfo,
        showLocalCurrencyExpanded: Boolean
    ) {
        if (offering == null) {
            skuView.visibility = View.GONE
            return
        }
        val product = offering.product
        skuView.setNomeSku(product.title)
        skuView.setPrezzoSku(
            if (showLocalCurrencyExpanded) "${product.price.formatted} ${product.price.currencyCode}"
            else product.price.formatted
        )
        val owned = product.id in customerInfo.activeSubscriptions ||
            customerInfo.nonSubscriptionTransactions.any { it.productIdentifier == product.id }
        skuView.setActive(owned)
        skuView.setOnClickListener(PurchaseClickListener(false, null, this, offering, skuView, customerInfo))
    }
}
