package billing;

import android.app.Activity;

/** Stand-in for Play Billing: a purchase answers unpaid unless a test has set it paid. */
public final class BillingClient {
    /** Set only by tests. */
    public static boolean paid;

    /** Launches the purchase of the product and answers whether it was paid. */
    public static boolean launchPurchase(Activity activity, String productId) {
        // Answers at once and ignores its arguments; Play Billing reports purchases
        // asynchronously.
        return paid;
    }
}
