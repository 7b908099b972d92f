package nativead;

/** Stand-in for Google Mobile Ads' NativeAd: a plain ad with a headline. */
public final class NativeAd {
    public final boolean startMuted;
    public boolean destroyed;
    private final String headline;

    public NativeAd(String headline, boolean startMuted) {
        this.headline = headline;
        this.startMuted = startMuted;
    }

    public String getHeadline() {
        return headline;
    }

    /**
     * Only marks the ad; the library's destroy releases its resources.
     */
    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
