package common;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import nativead.NativeAd;

/** Holds the current native ad and shows a loaded one in a screen's ad frame. */
public final class AdHolder {
    public static NativeAd nativeAd;

    /**
     * A screen that is finishing or destroyed gets no ad, so the new one is destroyed. Otherwise the
     * old ad is destroyed and the new one replaces it in the frame.
     */
    public static void show(Activity activity, NativeAd ad, FrameLayout adFrame) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = ad;
        TextView adView = new TextView(activity);
        adView.setText(ad.getHeadline());
        adFrame.removeAllViews();
        adFrame.addView(adView);
    }
}
