/*
 * Narrows timeline entries to chat and status messages, and widens a small selection of message
 * subtitles by one neighbour on each side. filterMessages does the narrowing, and expandSelection
 * runs it first and then takes one of three paths depending on the size of the selected set.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageSelector {
    public static final MessageSelector DEFAULT = new MessageSelector(0);

    public MessageSelector() {}

    /**
     * Entries are first copied one by one into a new list, and then only ChatMessage and
     * StatusMessage items are kept, in their original order; a null element fails requireNonNull.
     */
    public static final List filterMessages(List entries) {
        ArrayList allEntries = CollectionUtils4.newArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ComposeUtils3.addNextItem(allEntries, iterator);
        }
        ArrayList filteredEntries = CollectionUtils4.newArrayList();
        for (Object key : allEntries) {
            NullChecks.requireNonNull(key);
            if (key instanceof ChatMessage || key instanceof StatusMessage) {
                filteredEntries.add(key);
            }
        }
        return filteredEntries;
    }

    public final EventLogger13 expandSelection(List entries, java.util.Set selectedIds) {
        Object resultIds = selectedIds;
        NullChecks.requireNonNull(entries);
        NullChecks.requireNonNullValue(selectedIds);
        List filteredEntries = filterMessages(entries);

        // Empty selection: the result list starts as a copy of the filtered entries, and each
        // entry's subtitle is then appended after them.
        if (selectedIds.isEmpty()) {
            ArrayList subtitles = ListFactory2.mutableCopy(filteredEntries);
            resultIds = subtitles;
            for (ListItemModel2 entry : (List<ListItemModel2>) filteredEntries) {
                subtitles.add(entry.getSubtitle());
            }
        } else if (selectedIds.size() < 3) {
            IndexedIterable indexedEntries = ListUtils4.withIndexes(filteredEntries);
            ArrayList indexedSelected = CollectionUtils4.newArrayList();

            for (Object indexedObj : indexedEntries) {
                IndexedProduct indexed = (IndexedProduct) indexedObj;
                if (selectedIds.contains(((ListItemModel2) indexed.value).getSubtitle())) {
                    indexedSelected.add(indexedObj);
                }
            }

            ArrayList expandedSelection = ListFactory2.mutableCopy(indexedSelected);
            for (Object obj : indexedSelected) {
                IndexedProduct indexed = (IndexedProduct) obj;
                ComposeUtils.addItem(expandedSelection, indexed.index);
            }

            if (!expandedSelection.isEmpty()) {
                int minIndex = CollectionUtils4.unboxInt(ListUtils4.firstIndex(expandedSelection));
                int maxIndex = CollectionUtils4.unboxInt(ListUtils4.lastIndex(expandedSelection));
                selectedIds = ListUtils4.toMutableSet(selectedIds);
                resultIds = selectedIds;

                // Worked case: with minIndex 2 and maxIndex 2 in a list of five, the subtitles of
                // the entries at 1 and 3 are added to the set; a minIndex of 0 adds nothing
                // before.
                if (minIndex > 0) {
                    selectedIds.add(((ListItemModel2) filteredEntries.get(minIndex - 1)).getSubtitle());
                }

                if (maxIndex < ImageUrlFactory.listSize(filteredEntries)) {
                    selectedIds.add(((ListItemModel2) filteredEntries.get(maxIndex + 1)).getSubtitle());
                }
            }
        }

        return ImmutableListFactory.fromIterable((Iterable) resultIds);
    }

    public MessageSelector(int unused) {}
}
