package remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.concurrent.Executor;

import tasks.Task;
import tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config: its server is the properties file named by the system
 * property remoteconfig.template. One instance per app process; its work runs on the main looper.
 */
public final class RemoteConfig {
    static final long DEFAULT_FETCH_INTERVAL_SECONDS = 43200L;
    private static RemoteConfig instance;
    private static Application owner;

    public final Executor executor = new Handler(Looper.getMainLooper())::post;
    long minimumFetchIntervalInSeconds = DEFAULT_FETCH_INTERVAL_SECONDS;
    private final Properties active = new Properties();
    private long lastFetchMillis = -1L;

    /**
     * A new instance replaces the old one whenever the running Application changes, so state does
     * not carry from one Robolectric test to the next; Firebase keeps one per app.
     */
    public static synchronized RemoteConfig getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || owner != app) {
            instance = new RemoteConfig();
            owner = app;
        }
        return instance;
    }

    public Task<Void> ensureInitialized() {
        // Completes without loading anything.
        return Tasks.call(() -> null, executor);
    }

    /** Reads the template at most once per fetch interval and activates it; no template fails the task. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(() -> {
            long now = SystemClock.elapsedRealtime();
            if (lastFetchMillis >= 0 && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) {
                return false;
            }
            String template = System.getProperty("remoteconfig.template");
            if (template == null) {
                throw new IOException("remoteconfig.template is not set");
            }
            Properties fetched = new Properties();
            try (Reader reader = Files.newBufferedReader(Paths.get(template))) {
                fetched.load(reader);
            }
            active.clear();
            active.putAll(fetched);
            lastFetchMillis = now;
            return true;
        }, executor);
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
