/*
 * Builds a plain-text ACTION_SEND that carries the store page URL for this package. It starts it
 * inside a chooser titled by share_title, so the user picks the target app.
 */
package home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norrinor.gamer.R;

/** Shares the app's store link through a chooser. */
public final class ShareClickListener implements View.OnClickListener {
    private final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The id comes from getPackageName at run time, so the link follows the installed package.
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_title)));
    }
}
