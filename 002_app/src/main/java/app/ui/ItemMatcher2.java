/*
 * Finds the first menu item whose custom data satisfies a map of criteria, and pulls the fbclid
 * query parameter out of a URL. In findMatchingItem an item matches when every criterion finds one
 * of its entries with an equal value, where the entry's key is compared after adding the
 * "custom_data:" prefix.
 */
package app.ui;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ItemMatcher2 {
    public static final MenuItem2 findMatchingItem(List items, java.util.Map criteria) {
        Preconditions.requireNonNull(items);
        Preconditions.requireNonNullValue(criteria);
        // An empty criteria map matches anything, so the first item of the list is returned.
        if (!criteria.isEmpty()) {
            for (Object obj : items) {
                MenuItem2 item = (MenuItem2) obj;
                if (!criteria.isEmpty()) {
                    Iterator itIterator = CollectionUtils4.entrySetIterator(criteria);
                    entries:
                    while (true) {
                        if (itIterator.hasNext()) {
                            java.util.Map.Entry next = CollectionUtils4.nextEntry(itIterator);
                            Object key = next.getKey();
                            Object value = next.getValue();
                            List<CustomDataEntry> list = item.customDataEntries;
                            // An item with no custom data cannot satisfy a non-empty criteria map,
                            // so the search moves on to the next item. For example, the criteria
                            // {"custom_data:color": "red"} match an item that has the entry
                            // ("color", "red") and skip an item with no entries.
                            if (list instanceof Collection && list.isEmpty()) {
                                break;
                            }
                            // every criterion needs an entry with the same prefixed key and value
                            for (CustomDataEntry entry : list) {
                                String entryKey = entry.key;
                                if (Preconditions.areEqual(entryKey != null ? StringUtils2.withPrefix("custom_data:", entryKey) : null, key)
                                        && Preconditions.areEqual(entry.value, value)) {
                                    continue entries;
                                }
                            }
                            // No entry matched this criterion, so the current item is rejected.
                            break;
                        } else {
                            return item;
                        }
                    }
                } else {
                    return item;
                }
            }
            // When no item matches, the result is null rather than a default item.
            return null;
        }
        return ListUtils4.getFirstItem(items);
    }

    public static final String getFbclid(String url) {
        Object objL;
        // A null or empty URL, an unparsable URL or a missing parameter all give null.
        if (url != null && url.length() != 0) {
            try {
                Uri urlParsed = UriParser.parseOrNull(url);
                if (urlParsed != null) {
                    objL = urlParsed.getQueryParameter("fbclid");
                } else {
                    objL = null;
                }
            } catch (Throwable th) {
                // Any throwable is wrapped as a failure value, and the check below turns that
                // value into null instead of letting the error propagate.
                objL = ObjectHelpers.newWrappedError(th);
            }
            return objL instanceof Failure4 ? null : (String) objL;
        }
        return null;
    }
}
