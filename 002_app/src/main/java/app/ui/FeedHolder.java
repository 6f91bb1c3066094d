/*
 * Holds one Feed fixed at construction.
 */
package app.ui;

public final class FeedHolder {
    public final Feed feed;
    public FeedHolder(final Feed feed) { this.feed = feed; }
}
