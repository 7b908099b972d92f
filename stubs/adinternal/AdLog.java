package adinternal;

import android.util.Log;

/** Stand-in for Google Mobile Ads' internal log. */
public final class AdLog {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
