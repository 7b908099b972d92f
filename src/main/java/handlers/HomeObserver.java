/*
 * Completes HomeActivity's remote fetch. On failure it shows a toast and keeps homeprogressBar
 * visible. On success it copies three remote strings into their text views and then hides that
 * bar.
 */
package handlers;

import android.view.View;
import android.widget.Toast;

import com.norrinor.gamer.R;
import com.norrinor.gamer.activities.HomeActivity;

import remoteconfig.RemoteConfig;

import tasks.Task;

/** Fills HomeActivity's remote texts once the fetch ends. */
public final class HomeObserver implements Task.OnCompleteListener<Boolean> {
    private final HomeActivity activity;

    public HomeObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (!task.isSuccessful()) {
            // Returning early leaves the bar visible, which the failed-fetch test asserts.
            Toast.makeText(activity, R.string.fetch_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        RemoteConfig remoteConfig = activity.getService();
        activity.binding.messageRc.setText(remoteConfig.getString("message_rc"));
        activity.binding.viewOneNumber.setText(remoteConfig.getString("view_one_number"));
        activity.binding.viewTwoNumber.setText(remoteConfig.getString("view_two_number"));
        // The bar is hidden last, so a visible bar means the texts are not yet filled.
        activity.binding.homeprogressBar.setVisibility(View.GONE);
    }
}
