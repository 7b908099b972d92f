/*
 * Handles a main-screen menu entry chosen by the int fixed at construction. Only entry 1 acts,
 * opening the page named by faq_url; every other entry ignores the tap.
 */
package home;

import android.app.Activity;
import android.view.View;

import helpers.AppHelper;

/** A menu entry of the main screen, picked by its int: 1 opens the FAQ page. */
public final class MenuClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int entry;

    public MenuClickListener(Activity activity, int entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        if (entry == 1) {
            AppHelper.openRemotePage(activity, "faq_url");
        }
    }
}
