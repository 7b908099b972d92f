/*
 * Routes MainActivity's two callback roles through one class. The int given at construction
 * decides the role: 4 lets call() recreate the screen, and 5 lets onNativeAdLoaded show the ad.
 * Any other int makes both methods do nothing.
 */
package callbacks;

import com.norrinor.gamer.activities.GameR;
import com.norrinor.gamer.activities.MainActivity;

import common.AdHolder;

import nativead.NativeAd;

/**
 * MainActivity's callbacks, one class whose int picks the role: 4 retries the connection check by
 * recreating the screen, 5 shows a loaded native ad.
 */
public final class ActivityCallback implements GameR.GameCallback, NativeAd.OnNativeAdLoadedListener {
    private final int kind;
    private final MainActivity activity;

    public ActivityCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void call() {
        if (kind == 4) {
            // Recreating destroys this instance and builds a fresh screen, which the offline retry
            // test checks through isDestroyed.
            activity.recreate();
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (kind == 5) {
            AdHolder.show(activity, nativeAd, activity.binding.adFrame);
            // The button comes back only after the ad is handed to AdHolder, so a refresh stays
            // disabled until its load lands.
            activity.binding.refreshButton.setEnabled(true);
        }
    }
}
