package interstitial;

import ads.LoadAdError;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: told how an interstitial load ended. */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
