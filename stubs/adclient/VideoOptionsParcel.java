package adclient;

import ads.VideoOptions;

/** Stand-in for Google Mobile Ads' video options as handed to the ad service. */
public final class VideoOptionsParcel {
    public final boolean startMuted;

    public VideoOptionsParcel(VideoOptions videoOptions) {
        startMuted = videoOptions.startMuted;
    }
}
