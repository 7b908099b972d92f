/*
 * Counts down HomeActivity's wait in one-second ticks that do nothing. When it finishes, it shows
 * both action buttons and clears timerActive, the flag that is true while a countdown started by
 * the screen runs.
 */
package home;

import android.os.CountDownTimer;
import android.view.View;

import com.norrinor.gamer.activities.HomeActivity;

/** HomeActivity's countdown: when it ends, both action buttons show. */
public final class AdCountDownTimer extends CountDownTimer {
    private final HomeActivity activity;

    public AdCountDownTimer(long millis, HomeActivity activity) {
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.binding.btnActionStartRbx.setVisibility(View.VISIBLE);
        activity.binding.btnActionPromoCodes.setVisibility(View.VISIBLE);
        activity.timerActive = false;
    }
}
