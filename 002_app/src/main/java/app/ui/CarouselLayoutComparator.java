/*
 * Compares board layouts. sameLayout checks two BoardData values by id and by lists built from
 * their items. samePieceLists applies sameLayout pairwise to the primary and secondary data of two
 * equally long entry lists.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class CarouselLayoutComparator {

    public static final boolean sameLayout(BoardData boardData, BoardData boardData2) {
        // The reference check is taken up front. When the ids and the mapped item lists both
        // match, sameLayout returns this value, so equal content on distinct objects yields
        // whatever isSameRef reports.
        boolean isSameRef = ComposerUtils.isSameRef(boardData, boardData2);
        // boardData.id must be non-null, since equals is called on it; differing ids return false
        // without building either list.
        if (boardData.id.equals(boardData2.id)) {
            List items = boardData.items;
            ArrayList mapped = ListExtensions.toMutableList(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                LayoutEntryMapper.addMapped(mapped, iterator);
            }
            List otherItems = boardData2.items;
            ArrayList otherMapped = ListExtensions.toMutableList(otherItems);
            Iterator otherIterator = otherItems.iterator();
            while (otherIterator.hasNext()) {
                LayoutEntryMapper.addMapped(otherMapped, otherIterator);
            }
            if (mapped.equals(otherMapped)) {
                return isSameRef;
            }
        }
        return false;
    }

    public static final boolean samePieceLists(List list, List list2) {
        if (list.size() == list2.size()) {
            ArrayList zipPairs = ListUtils5.zipPairs(list, list2);
            // Two empty lists of equal size count as matching.
            if ((zipPairs instanceof Collection) && zipPairs.isEmpty()) {
                return true;
            }
            Iterator it = zipPairs.iterator();
            while (it.hasNext()) {
                Pair2 nextEntry = ObjectHelpers.nextEntry(it);
                BoardEntry entry = (BoardEntry) nextEntry.first;
                BoardEntry otherEntry = (BoardEntry) nextEntry.second;
                // Stops at the first pair whose primary or secondary layouts differ.
                if (!sameLayout(entry.primary, otherEntry.primary) || !sameLayout(entry.secondary, otherEntry.secondary)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
