/*
 * On tap, starts a purchase of a fixed product id through BillingClient.launchPurchase. It reports
 * the boolean result as a short toast: completed when true, not completed otherwise.
 */
package home;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import billing.BillingClient;

import com.norrinor.gamer.R;

/** Launches the purchase and tells whether it was completed. */
public final class AppBillingClickListener implements View.OnClickListener {
    private final Activity activity;

    public AppBillingClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean paid = BillingClient.launchPurchase(activity, "YOUR_PRODUCT_ID");
        Toast.makeText(activity, paid ? R.string.purchase_completed : R.string.purchase_not_completed,
                Toast.LENGTH_SHORT).show();
    }
}
