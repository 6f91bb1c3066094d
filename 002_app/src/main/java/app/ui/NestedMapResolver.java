/*
 * Removes key data from the map stored under user, and removes user as well once that map becomes
 * empty. When inner has no entry for user, inner is returned unchanged. For example, {u:{a,b}}
 * becomes {u:{b}}.
 */
package app.ui;

import java.util.Map;

public abstract class NestedMapResolver {
    public static final ItemStatusFilter resolveNestedMap(String user, String data, ItemStatusFilter inner) {
        ItemStatusFilter filterCollection = (ItemStatusFilter) inner.get(user);
        if (filterCollection == null) {
            return inner;
        }
        Map filteredData = filterCollection.removeKey(data);
        if (filteredData.isEmpty()) {
            return inner.removeKey(user);
        }
        return inner.withEntry(user, filteredData);
    }
}
