/*
 * Implements k0_2.OpenedHandler by showing the opened notification's message as a long toast in
 * the given context.
 */
package home;

import android.content.Context;
import android.widget.Toast;

import com.onesignal.k0_2;

/** Shows an opened notification's message in the screen that registered this handler. */
public final class NotificationHandler implements k0_2.OpenedHandler {
    @Override
    public final void notificationOpened(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
