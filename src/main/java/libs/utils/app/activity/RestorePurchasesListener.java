package libs.utils.app.activity;

import android.view.View;
import android.widget.Toast;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;

/**
 * The settings' restore purchases item: asks the store for the user's purchases; the item shows
 * that it is loading, then its description again, and a failure is told in a toast.
 */
public final class RestorePurchasesListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;

    public RestorePurchasesListener(ActivityImpostazioni activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.restorePurchasesPref.setSummary(R.string.butils_caricamento);
        Purchases.Companion.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                activity.restorePurchasesPref.setSummary(R.string.butils_ripristina_sottoscrizione_descrizione);
            }

            @Override
            public void onError(PurchasesError error) {
                activity.restorePurchasesPref.setSummary(R.string.butils_ripristina_sottoscrizione_descrizione);
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
