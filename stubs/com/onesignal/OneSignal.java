package com.onesignal;

import android.content.Context;

/** Stand-in for the push SDK's entry point: initWithContext(context) starts it, setAppId(appId) sets the app id. */
public final class OneSignal {
    static Context appContext;
    static String appId;

    /**
     * Only records the context; no SDK work starts.
     */
    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
