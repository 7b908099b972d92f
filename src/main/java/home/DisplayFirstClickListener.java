/*
 * Handles the main screen's displayFirst tap. It shows MainActivity's held interstitial once, if
 * there is one, and then opens HomeActivity whether or not an ad was held.
 */
package home;

import android.content.Intent;
import android.view.View;

import com.norrinor.gamer.activities.HomeActivity;
import com.norrinor.gamer.activities.MainActivity;

/** Shows the held interstitial, drops it, and opens HomeActivity. */
public final class DisplayFirstClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public DisplayFirstClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
            // Clearing the field makes each loaded interstitial show at most once.
            activity.interstitialAd = null;
        }
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }
}
