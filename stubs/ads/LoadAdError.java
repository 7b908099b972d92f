package ads;

/** Stand-in for Google Mobile Ads' LoadAdError: the answer to a load that failed. */
public final class LoadAdError {
}
