/*
 * Handles HomeActivity's two action buttons the same way. A held interstitial is shown once and
 * cleared, and then the page for the button's key opens.
 */
package home;

import android.view.View;

import com.norrinor.gamer.activities.HomeActivity;

import helpers.AppHelper;

/**
 * HomeActivity's action buttons: shows the held interstitial and drops it, then opens the page of
 * the button's remote key (0 start_rbx_url, 1 promo_codes_url).
 */
public final class HomeButtonListener implements View.OnClickListener {
    private final HomeActivity activity;
    private final int button;

    public HomeButtonListener(HomeActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
            activity.interstitialAd = null;
        }
        // Any value other than 0 picks promo_codes_url, so only 0 selects the start button's page.
        AppHelper.openRemotePage(activity, button == 0 ? "start_rbx_url" : "promo_codes_url");
    }
}
