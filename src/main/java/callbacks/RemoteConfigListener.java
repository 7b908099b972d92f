/*
 * Runs when MainActivity's remote fetch ends. A failed task shows a toast and leaves the texts and
 * the progress bar as they were. A successful one writes each of the 25 list rows from its
 * matching remote key, then hides the bar.
 */
package callbacks;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norrinor.gamer.R;
import com.norrinor.gamer.activities.MainActivity;

import databinding.ActivityMainBinding;

import java.util.Locale;

import tasks.Task;

/** Fills rc_top_01 to rc_top_25 from the remote keys of the same names once the fetch ends. */
public final class RemoteConfigListener implements Task.OnCompleteListener<Boolean> {
    private final MainActivity activity;

    public RemoteConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (!task.isSuccessful()) {
            Toast.makeText(activity, R.string.fetch_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        ActivityMainBinding b = activity.binding;
        // The array order must match the key numbering, since index i reads key i + 1.
        TextView[] entries = {b.rcTop01, b.rcTop02, b.rcTop03, b.rcTop04, b.rcTop05, b.rcTop06, b.rcTop07,
                b.rcTop08, b.rcTop09, b.rcTop10, b.rcTop11, b.rcTop12, b.rcTop13, b.rcTop14, b.rcTop15,
                b.rcTop16, b.rcTop17, b.rcTop18, b.rcTop19, b.rcTop20, b.rcTop21, b.rcTop22, b.rcTop23,
                b.rcTop24, b.rcTop25};
        for (int i = 0; i < entries.length; i++) {
            // Locale.ROOT keeps the two digits ASCII. For example, i = 0 gives rc_top_01 and i =
            // 24 gives rc_top_25.
            String key = String.format(Locale.ROOT, "rc_top_%02d", i + 1);
            entries[i].setText(activity.getRemoteConfig().getString(key));
        }
        b.progressBar.setVisibility(View.GONE);
    }
}
