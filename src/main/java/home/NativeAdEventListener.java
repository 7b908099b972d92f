/*
 * Listens to HomeActivity's native ad load and hides the ad progress bar on failure.
 * NativeAdCallback hides the same bar on success, so the bar stops in either outcome.
 */
package home;

import android.view.View;

import ads.AdListener;
import ads.LoadAdError;

import com.norrinor.gamer.activities.HomeActivity;

/** Hides HomeActivity's ad progress bar when the native ad fails to load. */
public final class NativeAdEventListener extends AdListener {
    private final HomeActivity activity;

    public NativeAdEventListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
