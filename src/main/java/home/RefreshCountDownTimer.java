/*
 * Counts down MainActivity's wait in one-second ticks that do nothing. When it finishes, it shows
 * displayFirst and clears refreshPending. The main test restarts it on resume and still sees
 * displayFirst appear three seconds later.
 */
package home;

import android.os.CountDownTimer;
import android.view.View;

import com.norrinor.gamer.activities.MainActivity;

/** MainActivity's countdown: when it ends, displayFirst shows. */
public final class RefreshCountDownTimer extends CountDownTimer {
    private final MainActivity activity;

    public RefreshCountDownTimer(long millis, MainActivity activity) {
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.binding.displayFirst.setVisibility(View.VISIBLE);
        activity.refreshPending = false;
    }
}
