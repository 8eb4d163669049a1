package app.purchase;

import com.revenuecat.purchases.PurchasesErrorCode;

/**
 * Case numbers that PurchaseUtils.describePurchaseError picks its message by, indexed by
 * PurchasesErrorCode ordinal: 1 cancelled, 2 network, 3 validation failed, 4 pending, 5 not
 * allowed on this device; 0 (every other code) is the generic message.
 */
public final class PurchasesErrorCodeMappings {
    public static final int[] $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode =
            new int[PurchasesErrorCode.values().length];

    static {
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode[PurchasesErrorCode.PurchaseCancelledError.ordinal()] = 1;
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode[PurchasesErrorCode.NetworkError.ordinal()] = 2;
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode[PurchasesErrorCode.InvalidReceiptError.ordinal()] = 3;
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode[PurchasesErrorCode.PaymentPendingError.ordinal()] = 4;
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode[PurchasesErrorCode.PurchaseNotAllowedError.ordinal()] = 5;
    }

    private PurchasesErrorCodeMappings() {
    }
}
