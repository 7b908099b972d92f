package ads;

/** Stand-in for Google Mobile Ads' VideoOptions: whether an ad's video starts muted. */
public final class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        startMuted = builder.startMuted;
    }

    public static final class Builder {
        public boolean startMuted = true;
    }
}
