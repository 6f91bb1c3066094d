/*
 * Wraps one FeedSource as a SourceProvider.
 */
package app.ui;

public final class ProviderHolder15 implements SourceProvider {
    public final FeedSource source;

    public ProviderHolder15(FeedSource feedSource) {
        this.source = feedSource;
    }
}
