/*
 * Keeps one process-wide native ad in a static field, so each newly shown ad destroys the one
 * before it. show renders only the ad's headline, as a TextView.
 */
package common;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import nativead.NativeAd;

/** Holds the current native ad and shows a loaded one in a screen's ad frame. */
public final class AdHolder {
    public static NativeAd nativeAd;

    /** A finishing or destroyed screen gets no ad: the new one is destroyed. Else it replaces the old one. */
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
        // Clearing first leaves exactly one child in the frame, which the tests count.
        adFrame.removeAllViews();
        adFrame.addView(adView);
    }
}
