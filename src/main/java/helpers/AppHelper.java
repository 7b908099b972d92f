/*
 * Gives screens two helpers. The instance method, built with the Application, checks the active
 * network and offers a retry dialog when offline. The static method reads a URL from the shared
 * RemoteConfig and opens it with a view intent. The retry itself is the caller's GameCallback, so
 * each screen decides what retrying means; MainActivity's recreates the screen.
 */
package helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.norrinor.gamer.R;
import com.norrinor.gamer.activities.GameR;

import remoteconfig.RemoteConfig;

/** The connection check at a screen's start, and the opening of pages named by remote keys. */
public final class AppHelper {
    private final Application app;

    public AppHelper(Application app) {
        this.app = app;
    }

    /** Offline, shows a dialog whose retry button calls the callback. */
    public final void start(Activity activity, GameR.GameCallback callback) {
        // The system service comes from the Application's context, while the dialog needs the
        // Activity for its window.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null network, as in the offline test, and a network that is not connected both fall
        // through to the dialog.
        if (network != null && network.isConnected()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.offline_title)
                .setMessage(R.string.offline_message)
                .setPositiveButton(R.string.retry, (dialog, which) -> callback.call())
                .show();
    }

    /** Opens the page whose address is the value of the remote key; an empty value shows a toast. */
    public static void openRemotePage(Activity activity, String key) {
        String url = RemoteConfig.getInstance().getString(key);
        // A key missing from the config yields an empty string here, as the home test shows. The
        // toast then replaces an ACTION_VIEW with an empty URI.
        if (url.isEmpty()) {
            Toast.makeText(activity, R.string.link_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
