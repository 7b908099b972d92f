package remoteconfig;

/** Stand-in for Firebase Remote Config's settings: how often a fetch may reach the server. */
public final class RemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public RemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        public long minimumFetchIntervalInSeconds = RemoteConfig.DEFAULT_FETCH_INTERVAL_SECONDS;
    }
}
