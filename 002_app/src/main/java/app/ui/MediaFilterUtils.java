/*
 * Filters and flattens the media content of board items. filterItems narrows each item's content
 * by a set, and blankIfMatches empties one string field of an entry whose id is in a set.
 * collectMediaEntries gathers every item's entries into a single list.
 */
package app.ui;

import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MediaFilterUtils {
    public static final BoardData filterItems(BoardData boardData, java.util.Set set) {
        Preconditions.requireNonNull(boardData);
        // An empty set returns the same board object and skips the copy.
        if (set.isEmpty()) {
            return boardData;
        }
        List list = boardData.items;
        ArrayList filtered = CollectionSizes.newArrayListFor(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Item3 item3 = (Item3) it.next();
            // Each item is replaced by a copy with filtered content, so no item is dropped and
            // board order is kept.
            filtered.add(Item3.withContent(item3, item3.content.filterBy(set)));
        }
        return BoardData.withItems(boardData, filtered);
    }

    public static final MediaEntry2 blankIfMatches(MediaEntry2 mediaEntry2, java.util.Set set) {
        String str = mediaEntry2.id;
        if (set.contains(str)) {
            ProvenanceMetadata provenanceMetadata = mediaEntry2.provenanceMetadata;
            // The matching entry is rebuilt with every other field copied and the fifth argument
            // set to an empty string. Non-matching entries come back as the same object.
            return new MediaEntry2(mediaEntry2.type, provenanceMetadata, mediaEntry2.timestamp, str, "", mediaEntry2.label, mediaEntry2.position, mediaEntry2.count);
        }
        return mediaEntry2;
    }

    public static final List collectMediaEntries(BoardData boardData) {
        Preconditions.requireNonNull(boardData);
        List list = boardData.items;
        ArrayList entries = CollectionUtils4.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Entries are appended one item at a time, so the list follows board order.
            MutableCollectionUtilsKt.addAllFrom(ViewMathUtils.nextItem(it).content.getEntries(), entries);
        }
        return entries;
    }
}
