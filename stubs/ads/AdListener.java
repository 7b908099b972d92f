package ads;

/** Stand-in for Google Mobile Ads' AdListener: told when an ad fails to load. */
public abstract class AdListener {
    /**
     * Abstract here, so every subclass must implement it; in the library it has an empty default
     * body.
     */
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
