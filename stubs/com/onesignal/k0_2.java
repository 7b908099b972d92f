package com.onesignal;

import android.content.Context;

/** Stand-in for the push SDK's opened-notification handler; open(message) delivers one, once the SDK has started. */
public final class k0_2 {
    private static Context registeredContext;
    private static OpenedHandler registeredHandler;

    public static void c(Context context, OpenedHandler handler) {
        registeredContext = context;
        registeredHandler = handler;
    }

    public static void open(String message) {
        if (OneSignal.appContext != null && OneSignal.appId != null && registeredHandler != null) {
            registeredHandler.notificationOpened(registeredContext, message);
        }
    }

    public interface OpenedHandler {
        void notificationOpened(Context context, String message);
    }
}
