package adinternal;

import adclient.VideoOptionsParcel;

/** Stand-in for Google Mobile Ads' native ad options as handed to the ad service; keeps the video options. */
public final class NativeAdOptionsParcel {
    public final VideoOptionsParcel videoOptions;

    /**
     * Every argument but videoOptions is dropped here.
     */
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio) {
        this.videoOptions = videoOptions;
    }
}
