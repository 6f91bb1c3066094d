/*
 * Collects playlist items from search results. It keeps only titled result sections, orders each
 * section's items with a comparator built from two selectors, and gathers the playlist items of
 * each section in result order. Results that are not sections, and items that are not playlist
 * items, are dropped.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SerpTrackCollector {

    public static final List collect(SerpFeedState serpFeedState) {
        List results = serpFeedState.results;
        ArrayList feedItems = CollectionUtils4.newEmptyArrayList();
        for (Object result : results) {
            if (result instanceof TitledItem2) {
                feedItems.add(result);
            }
        }
        ArrayList trackRows = CollectionUtils4.newEmptyArrayList();
        Iterator feedItemIterator = feedItems.iterator();
        while (feedItemIterator.hasNext()) {
            TitledItem2 titledItem2 = (TitledItem2) feedItemIterator.next();
            MediaSection mediaSection = titledItem2.section;
            // Within a section, items are ordered by the first selector, and ties fall to the
            // second selector, before the playlist filter runs.
            List itemsCopy = ListUtils4.sortedCopy(
                mediaSection.items,
                new ComparatorChain(new Function1[]{new ProfileFieldSelector(mediaSection, 32), new ProfileFieldSelector(mediaSection, 33)})
            );
            AbstractCollection sectionTracks = CollectionUtils4.newEmptyArrayList();
            for (Object item : itemsCopy) {
                if (item instanceof PlaylistItem) {
                    sectionTracks.add(item);
                }
            }
            // Combines this section's playlist items with the accumulated rows that are returned
            // at the end.
            MutableCollectionUtilsKt.addAllFrom(sectionTracks, trackRows);
        }
        return trackRows;
    }
}
