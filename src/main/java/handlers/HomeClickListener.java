/*
 * Dispatches HomeActivity's taps by the int fixed at construction. Kinds 0 and 1 open pages named
 * by remote keys, and kind 2 restarts the countdown. Any other value ignores the tap.
 */
package handlers;

import android.view.View;

import com.norrinor.gamer.activities.HomeActivity;

import helpers.AppHelper;

/** HomeActivity's taps, picked by the int: 0 view_help, 1 view_two, 2 starttt. */
public final class HomeClickListener implements View.OnClickListener {
    private final int kind;
    private final HomeActivity activity;

    public HomeClickListener(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppHelper.openRemotePage(activity, "help_url");
                break;
            case 1:
                AppHelper.openRemotePage(activity, "view_two_url");
                break;
            case 2:
                // Restarting also hides the action buttons again until the new countdown ends, as
                // the home test checks.
                activity.startCountdown();
                break;
            default:
                break;
        }
    }
}
