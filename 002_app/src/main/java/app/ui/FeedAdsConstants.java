package app.ui;

/**
 * Holds the shared default feed-ads configuration (feed key and no-op listener).
 */
public abstract class FeedAdsConstants {

    /**
     * This single key instance is used both for registration and for the registry lookups in
     * SponsoredFeedController.
     */
    public static final FeedKey defaultKey = DefaultFeedKey.INSTANCE;

    public static final FeedAdsListener listener = new NoOpFeedAdsListener();

    // Set once the default feed key has been registered
    public static boolean isInitialized;
}
