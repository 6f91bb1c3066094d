/*
 * Stateless singleton feed key, used through FeedAdsConstants.defaultKey.
 */
package app.ui;

public final class DefaultFeedKey extends FeedKey {
    public static final DefaultFeedKey INSTANCE = new DefaultFeedKey(0);

    public DefaultFeedKey() {
    }

    public DefaultFeedKey(int i) {
    }
}
