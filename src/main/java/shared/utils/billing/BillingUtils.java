package shared.utils.billing;

/**
 * The plans screen of an activity: start() asks the store for the plans on offer and shows them.
 */
public interface BillingUtils {
    void start();
}
