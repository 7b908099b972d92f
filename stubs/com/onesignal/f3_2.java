package com.onesignal;

import android.content.Context;

/** Stand-in for the push SDK's entry point: y(context) starts it, O(appId) sets the app id. */
public final class f3_2 {
    static Context appContext;
    static String appId;

    public static void y(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void O(String id) {
        appId = id;
    }
}
