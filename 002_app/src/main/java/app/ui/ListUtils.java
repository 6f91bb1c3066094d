/*
 * Returns a list in which each entry whose accountId is in the set and whose parent is a
 * GroupContent gets a rebuilt group with the same items, state and active flag plus a hasMatch
 * flag. All other entries pass through unchanged and in order. With an empty set the input list
 * itself is returned.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public abstract class ListUtils {
    public static final List replaceMatching(List list, Set accountIds) {
        // Computed once over the whole list, so every rebuilt group gets the same flag.
        int hasMatch = CollectionUtils.hasAnyIn(list, accountIds) ? 1 : 0;
        if (accountIds.isEmpty()) {
            return list;
        }
        ArrayList result = ListFactory.newSizedList(list);
        for (ListEntry entry : (List<ListEntry>) list) {
            EntryContent content = entry.parent;
            if (content instanceof GroupContent) {
                GroupContent groupContent = (GroupContent) content;
                if (groupContent != null && accountIds.contains(entry.accountId)) {
                    List items = groupContent.items;
                    ContentState state = groupContent.state;
                    boolean active = groupContent.active;
                    NullChecks.checkNotNull(items);
                    NullChecks.checkNotNullFlagged(state, hasMatch);
                    GroupContent updated = new GroupContent();
                    updated.items = items;
                    updated.state = state;
                    updated.hasMatch = hasMatch != 0;
                    updated.active = active;
                    // Publishes the new object's fields before it is shared.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    entry = ListEntry.copy(entry, updated, null, -268435457);
                }
            }
            result.add(entry);
        }
        return result;
    }
}
