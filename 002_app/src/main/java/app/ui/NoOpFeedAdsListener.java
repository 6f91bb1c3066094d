package app.ui;

// A FeedAdsListener that does nothing.
public final class NoOpFeedAdsListener implements FeedAdsListener {
}
