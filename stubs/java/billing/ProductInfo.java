// Stand-in for Google Play Billing's ProductDetails: a product with no subscription offers and
// no offer details (the billing stand-ins answer unpaid).
package billing;

import java.util.List;

public class ProductInfo {

    public List<Object> getSubscriptionOffers() {
        return null;
    }

    public OfferDetails offerDetails() {
        return null;
    }

    /** Stand-in for ProductDetails' offer details: the token of the offer. */
    public static class OfferDetails {
        public String getOfferToken() {
            return null;
        }
    }
}
