/*
 * Loaded state of a feed section: the loader, entries, index, cursor and whether more entries
 * remain.
 */
package app.ui;

import java.util.List;

public final class FeedSectionState {
    public FeedLoader loader;

    public List entries;

    public Integer sectionIndex;

    public String cursor;

    public boolean hasMore;
}
