/*
 * Opens a billing screen that lists what the paid upgrade unlocks and hands purchase handling to
 * BillingUtilsImpl. The three function fields are callbacks passed to it: one reports the current
 * pro state, one forwards purchase results to PurchaseManager, and one opens the pro key screen.
 * onCreate builds the feature list, creates the billing helper, then calls setup before start.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.PurchaseManager;
import app.ui.layout.BaseActivity;
import app.tabs.TabSections;
import shared.utils.billing.BillingFeature;
import shared.utils.billing.BillingUtils;
import shared.utils.billing.BillingUtilsImpl;
import shared.lib.collections.CollectionUtils;
import app.calculator.ElementoScheda;
import lib.common.utils.EditTextUtils;

import it.Bratatix.androidutils.jni.StringNativeLib;
import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.List;

public final class ActivityBilling extends BaseActivity
{
    public BillingUtils billingUtils;

    public final Function0<Boolean> proStateProvider = new Function0<Boolean>()
    {
        @Override
        public Boolean invoke()
        {
            return isPro();
        }
    };

    /**
     * Takes whether the user is pro, the activity and whether the status is being updated, and
     * passes all three to the PurchaseManager instance; it returns Unit as the Kotlin function
     * type requires.
     */
    public final Function3<Boolean, Activity, Boolean, Unit> purchaseHandler = new Function3<Boolean, Activity, Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean isPro, Activity activity, Boolean isUpdatingStatus)
        {
            PurchaseManager.Companion.getInstance(ActivityBilling.this).updateProStatus(isPro, activity, isUpdatingStatus);
            return Unit.INSTANCE;
        }
    };

    public final Function0<Unit> openProKeyAction = new Function0<Unit>()
    {
        @Override
        public Unit invoke()
        {
            startActivity(new Intent(ActivityBilling.this, ActivityProKey.class));
            return Unit.INSTANCE;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The list order is the display order: the no-advertising entry first, then one entry per
        // visible tab, then the formulary entry last.
        List<BillingFeature> adFreeOptions = new ArrayList<BillingFeature>();
        adFreeOptions.add(new BillingFeature(getString(R.string.no_advertising), false, true));

        Iterable<ElementoScheda> pages = new TabSections().visible;
        // The capacity from CollectionUtils.sizeOrDefault, with 10 as its fallback, only sets the
        // initial allocation and does not change the contents.
        List<BillingFeature> pageCostOptions = new ArrayList<BillingFeature>(CollectionUtils.sizeOrDefault(pages, 10));
        for (ElementoScheda page : pages)
        {
            String label = EditTextUtils.formatTitle(getString(page.resIdTitolo));
            // A tab counts as free when it does not require pro, so the list shows which sections
            // the upgrade adds.
            boolean free = !page.requiresPro;
            pageCostOptions.add(new BillingFeature(label, free, true));
        }
        adFreeOptions.addAll(pageCostOptions);
        adFreeOptions.add(new BillingFeature(getString(R.string.formulario), false, true));

        final String googlePlayKey = StringNativeLib.str347951FromJNI();

        final BillingUtilsImpl u = new BillingUtilsImpl(ActivityBilling.this, googlePlayKey, adFreeOptions,
            proStateProvider, purchaseHandler, openProKeyAction);
        billingUtils = u;
        // setup is called on the instance before start, and both calls go to the same object
        // stored in billingUtils.
        u.setup();
        BillingUtils bUtils = billingUtils;
        bUtils.start();
    }
}
