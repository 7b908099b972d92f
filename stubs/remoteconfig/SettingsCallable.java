package remoteconfig;

import java.util.concurrent.Callable;

/** Stand-in for Firebase Remote Config's settings task: applies the settings to the config. */
public final class SettingsCallable implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final RemoteConfigSettings settings;

    public SettingsCallable(RemoteConfig remoteConfig, RemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
        return null;
    }
}
