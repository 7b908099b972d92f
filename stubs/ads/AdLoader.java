package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adinternal.NativeAdListenerAdapter;
import adinternal.NativeAdOptionsParcel;

import nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' AdLoader. Every load answers on the main looper with a plain
 * NativeAd whose headline names the ad unit, or with a LoadAdError while AdRequest.failLoads is set.
 */
public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored, and each call answers exactly once, without the no-fill or network
     * failures a real load can end with.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.failLoads) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadAdError());
                }
            } else if (builder.requests.nativeAdListener != null) {
                NativeAdOptionsParcel options = builder.requests.options;
                boolean startMuted = options == null || options.videoOptions.startMuted;
                builder.requests.nativeAdListener.onAdLoaded(new NativeAd("Ad of " + builder.adUnitId, startMuted));
            }
        });
    }

    public static final class Builder {
        public final Requests requests = new Requests();
        private final String adUnitId;
        private AdListener adListener;

        /**
         * The context is not used.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    public static final class Requests {
        private NativeAdListenerAdapter nativeAdListener;
        private NativeAdOptionsParcel options;

        public void addNativeAdListener(NativeAdListenerAdapter listener) throws RemoteException {
            nativeAdListener = listener;
        }

        public void setNativeAdOptions(NativeAdOptionsParcel nativeAdOptions) throws RemoteException {
            options = nativeAdOptions;
        }
    }
}
