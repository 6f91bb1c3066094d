package app.ui;

/**
 * Has no members; FeedItemsProvider only passes its class as the reference owner.
 */
public final class FeedItemsHolder {
}
