/*
 * Shows HomeActivity's loaded native ad through AdHolder, then hides the ad progress bar. Only
 * kind 6 acts, and AdHolder drops the ad if the screen is finishing.
 */
package callbacks;

import android.view.View;

import com.norrinor.gamer.activities.HomeActivity;

import common.AdHolder;

import nativead.NativeAd;

/** HomeActivity's native ad listener (6): shows the loaded ad and hides the ad's progress bar. */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    private final int kind;
    private final HomeActivity activity;

    public NativeAdCallback(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (kind == 6) {
            AdHolder.show(activity, nativeAd, activity.binding.adFrame);
            // The bar is hidden even when AdHolder destroyed the ad for a finishing screen,
            // because show returns normally in that case.
            activity.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
