// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams, built from its
// builder.
package billing;

public class ProductParams {
    private final Object builder;

    public ProductParams(Object builder) {
        this.builder = builder;
    }
}
