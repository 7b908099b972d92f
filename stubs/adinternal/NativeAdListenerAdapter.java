package adinternal;

import nativead.NativeAd;

/** Stand-in for Google Mobile Ads' adapter that hands a loaded native ad to the app's listener. */
public final class NativeAdListenerAdapter {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerAdapter(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onAdLoaded(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
