/*
 * Filters, groups and publishes connector search results. updateResults reads the current
 * FilterInput and sorts the given items. It keeps only the items whose id is selected and that
 * match the query, then flattens the groups into wrappers with level dividers between neighbouring
 * items. Counts and lists are written to the results state with a compare-and-set retry loop.
 * describeItems renders a list as newline-joined text, with a fixed bullet line for empty input.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import redex.$StoreFenceHelper;

public final class ConnectorSearchViewModel extends BaseViewModel {

    public SessionListCache sessionListCache;
    public ResultWrapper resultWrapper;

    public Dispatcher7 contextElement;
    public StateCell resultsFlow;
    public StateFlow2 secondaryFlow;
    public StateFlow2 primaryFlow;
    public StateCell filterFlow;

    public static final void updateResults(ConnectorSearchViewModel connectorSearchViewModel, List list) {
        FilterInput filterInput = (FilterInput) connectorSearchViewModel.filterFlow.getValue();
        // Sorting happens before filtering, so the kept items follow this order, and the size of
        // the sorted list is the total passed to the state.
        List sortedBy = SortComparator.sortedBy(list, 4);
        ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
        for (Object next : sortedBy) {
            TimestampItem timestampItem = (TimestampItem) next;
            // An item is kept only if it passes both checks: its id is selected in the filter
            // input and it matches the query.
            boolean z = filterInput.selectedIds.contains(timestampItem.id);
            String query = filterInput.query;
            // An empty query matches every item; otherwise title, subtitle or description must contain it
            boolean matchesQuery;
            if (query.length() != 0) {
                // Both sides are lower-cased with Locale.ROOT, so matching ignores case and does
                // not depend on the device locale. For example, the query "Sync" matches the title
                // "email sync".
                String lowerCase2 = timestampItem.title.toLowerCase(Locale.ROOT);
                String lowerCase3 = query.toLowerCase(Locale.ROOT);
                matchesQuery = false;
                if (!StringUtils2.containsText(lowerCase2, lowerCase3, false)) {
                    String lowerCase4 = timestampItem.subtitle.toLowerCase(Locale.ROOT);
                    String lowerCase5 = query.toLowerCase(Locale.ROOT);
                    if (StringUtils2.containsText(lowerCase4, lowerCase5, false)
                            || StringUtils2.containsText(timestampItem.description.toLowerCase(Locale.ROOT), lowerCase5, false)) {
                        matchesQuery = true;
                    }
                } else {
                    matchesQuery = true;
                }
            } else {
                matchesQuery = true;
            }
            if (z && matchesQuery) {
                arrayListNewArrayList.add(next);
            }
        }
        ItemGrouper itemGrouper = ItemGrouper.INSTANCE;
        List sections;
        // An empty filtered list publishes the shared empty list as its sections and skips
        // grouping.
        if (arrayListNewArrayList.isEmpty()) {
            sections = EmptyList2.INSTANCE;
        } else {
            List groups = itemGrouper.group(arrayListNewArrayList);
            ArrayList arrayList = CollectionUtils4.newArrayList();
            sections = arrayList;
            for (ListHolder listHolder : (List<ListHolder>) groups) {
                List items = listHolder.items;
                Iterator it = items.iterator();
                int i = 0;
                while (it.hasNext()) {
                    int i2 = i + 1;
                    TimestampItem timestampItem2 = (TimestampItem) it.next();
                    // The group key is attached only to items in groups of two or more; an item in
                    // a single-item group gets a null key.
                    String key = listHolder.items.size() > 1 ? listHolder.key : null;
                    ItemWrapper itemWrapper = new ItemWrapper();
                    itemWrapper.item = timestampItem2;
                    itemWrapper.key = key;
                    // position is the item's index within its own group and restarts at 0 for each
                    // group.
                    itemWrapper.position = i;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList.add(itemWrapper);
                    // A divider can only follow an item that has a successor in the same group.
                    // Its level is resolved from the ids of the item and the next one, and no
                    // divider is added when the resolver returns null. In a group of three,
                    // dividers can follow indexes 0 and 1 only.
                    if (i < ImageUrlFactory.lastIndex(items) && i >= 0) {
                        List groupItems = listHolder.items;
                        if (i < ImageUrlFactory.lastIndex(groupItems)) {
                            Integer levelBetween = CacheLevelResolver.resolveCacheLevel(((TimestampItem) groupItems.get(i)).id, ((TimestampItem) groupItems.get(i + 1)).id);
                            if (levelBetween != null) {
                                String str = listHolder.key;
                                LevelDivider levelDivider = new LevelDivider();
                                levelDivider.level = levelBetween;
                                levelDivider.key = str;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                arrayList.add(levelDivider);
                            }
                        }
                    }
                    i = i2;
                }
            }
        }
        // Groups the filtered list a second time, only so that the number of groups can be stored
        // in the state as size3.
        List groupedItems = itemGrouper.group(arrayListNewArrayList);
        StateCell stateCell = connectorSearchViewModel.resultsFlow;
        Object value;
        SearchResultState searchResultState;
        int size;
        int size2;
        int size3;
        // Rereads the state and retries until accept succeeds against the value just read. A
        // concurrent change is therefore never overwritten with a stale filters field.
        do {
            value = stateCell.getValue();
            searchResultState = (SearchResultState) value;
            size = arrayListNewArrayList.size();
            size2 = sortedBy.size();
            size3 = groupedItems.size();
        } while (!stateCell.accept(value, SearchResultState.create(searchResultState.filters, sortedBy, sections, size2, size, size3, false)));
    }

    /**
     * An empty list gives a single bullet line. Otherwise each item is rendered by the switch
     * function and the results are joined with newlines.
     */
    public static final String describeItems(List list) {
        if (list.isEmpty()) {
            return "\u2022 unknown";
        }
        return SessionProvider5.joinItems("\n", list, new SwitchFunction12(30));
    }
}
