/*
 * Holds an insertion-ordered map created empty for each instance, plus one shared static
 * DEFAULT_KEY.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class CacheHolder4 {
    public final LinkedHashMap orderedEntries;

    public static final SuspendFunction2 DEFAULT_KEY = new IdentifierKey(88);

    public CacheHolder4() {
        // preserve ordered
        this.orderedEntries = CollectionUtils4.newLinkedHashMap();
    }
}
