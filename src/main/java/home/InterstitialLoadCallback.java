/*
 * Receives the result of MainActivity's interstitial load. Success stores the ad in
 * activity.interstitialAd for a later tap to consume. Failure clears both the ad and adRequested,
 * so the screen holds no ad and is not marked as having one pending.
 */
package home;

import ads.LoadAdError;

import com.norrinor.gamer.activities.MainActivity;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

/** Keeps MainActivity's loaded interstitial; a failed load clears it so that a later one may ask again. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
        activity.adRequested = false;
    }
}
