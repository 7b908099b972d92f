package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.LoadAdError;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. A load answers on the main looper, with a
 * LoadAdError while AdRequest.failLoads is set; show only marks the ad shown.
 */
public final class InterstitialAd {
    public boolean shown;

    /**
     * The context, ad unit and request are ignored; no load ever depends on an ad server.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.failLoads) {
                callback.onAdFailedToLoad(new LoadAdError());
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void show(Activity activity) {
        shown = true;
    }
}
