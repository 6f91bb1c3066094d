/*
 * Input for a feed section: its source, entries, section index, paging cursor and a prefetch flag.
 */
package app.ui;

import java.util.List;

public final class FeedSectionParams {
    public FeedSource source;

    public List entries;

    public Integer sectionIndex;

    public String cursor;

    public boolean prefetchEnabled;
}
