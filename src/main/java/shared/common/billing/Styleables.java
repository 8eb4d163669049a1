package shared.common.billing;

import it.Bratatix.calcolielettrici.R;

/**
 * The attribute set of the billing header (TopBillingView): 0 description, 1 title.
 */
public final class Styleables {
    public static final int[] TOP_BILLING_VIEW = R.styleable.TopBillingView;

    private Styleables() {
    }
}
