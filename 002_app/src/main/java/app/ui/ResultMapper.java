/*
 * Converts a SearchResult into a MappedResult that holds its category, one SourceItem per entry
 * with that entry's source URL and id, and the top hit as a string.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class ResultMapper {
    public static final MappedResult convert(SearchResult searchResult) {
        String category = searchResult.getCategory();
        AbstractCollection entries = searchResult.getEntries();
        ArrayList items = CollectionHelpers.newArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ResultEntry entry = (ResultEntry) iterator.next();
            EntrySource source = entry.getSource();
            String sourceUrl = source.getUrl();
            String sourceId = source.getSourceId();
            // Both source fields are checked for each entry before its SourceItem is built.
            Preconditions.requireNonNull(sourceUrl);
            Preconditions.requireNonNullValue(sourceId);
            SourceItem item = new SourceItem();
            item.url = sourceUrl;
            item.sourceId = sourceId;
            // Store fence that publishes the fields written above
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items.add(item);
        }
        TopHitType topHit = searchResult.getTopHit();
        // A missing top hit gives a null topHitId rather than a string.
        String topHitId = topHit != null ? topHit.toString() : null;
        // The category is checked only after all entries have been mapped.
        Preconditions.requireNonNull(category);
        MappedResult result = new MappedResult();
        result.category = category;
        result.items = items;
        result.topHitId = topHitId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
