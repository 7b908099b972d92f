/*
 * Runs when MainActivity's remote fetch ends and compares latest_version with the version string
 * it was built with. A different value shows a dialog whose button opens this package's store
 * page.
 */
package listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.norrinor.gamer.R;
import com.norrinor.gamer.activities.MainActivity;

import tasks.Task;

/** Offers the update when the remote latest_version is set and differs from the app's version. */
public final class VersionCheckListener implements Task.OnCompleteListener<Boolean> {
    private final MainActivity activity;
    private final String version;

    public VersionCheckListener(MainActivity activity, String version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // The value is read even when the task failed, so the check uses whatever config the
        // activity already holds.
        String latestVersion = activity.getRemoteConfig().getString("latest_version");
        // This is a plain string comparison. 1.0 against 1.0 stays silent, but 2.0, or even a
        // lower 0.9, offers the update. An empty value skips the dialog.
        if (latestVersion.isEmpty() || latestVersion.equals(version)) {
            return;
        }
        Uri storePage = Uri.parse("market://details?id=" + activity.getPackageName());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setPositiveButton(R.string.update,
                        (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, storePage)))
                .show();
    }
}
