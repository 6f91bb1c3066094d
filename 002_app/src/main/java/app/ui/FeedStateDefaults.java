/*
 * Exposes the shared FeedEmptyState.EMPTY instance to every implementing type.
 */
package app.ui;

public interface FeedStateDefaults {
    FeedEmptyState EMPTY = FeedEmptyState.EMPTY;
}
