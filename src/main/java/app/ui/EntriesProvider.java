/*
 * Supplies a LinkedHashMap of entries, which keeps insertion order.
 */
package app.ui;

import java.util.LinkedHashMap;

public interface EntriesProvider {
    LinkedHashMap getEntries();
}
