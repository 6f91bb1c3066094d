/*
 * Declares the empty marker interface that the feed item classes implement.
 */
package app.ui;

public interface FeedItemMarker {
}
