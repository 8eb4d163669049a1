// Stand-in for a Google Play Billing listener type that the app's CalcUiHelper declares it
// implements; the app overrides none of its members.
package billing;

public interface BillingListener {
}
