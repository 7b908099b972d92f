package ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest. It also holds the switch by which a test makes every
 * ad load of the stand-in fail.
 */
public final class AdRequest {
    /** Set only by tests: while true, every load answers with a LoadAdError. */
    public static boolean failLoads;

    /**
     * Keeps nothing from the builder, unlike the library's AdRequest.
     */
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
