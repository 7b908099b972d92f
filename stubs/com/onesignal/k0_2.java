package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the push SDK's notification-opened registry: c(context, handler) registers the
 * handler, and open(message) delivers an opened notification to it, as the push service would.
 */
public final class k0_2 {
    private static Context registeredContext;
    private static OpenedHandler registeredHandler;

    public static void c(Context context, OpenedHandler handler) {
        registeredContext = context;
        registeredHandler = handler;
    }

    /** Delivers an opened notification's message, once the SDK is started with an app id. */
    public static void open(String message) {
        if (f3_2.appContext != null && f3_2.appId != null && registeredHandler != null) {
            registeredHandler.notificationOpened(registeredContext, message);
        }
    }

    public interface OpenedHandler {
        void notificationOpened(Context context, String message);
    }
}
