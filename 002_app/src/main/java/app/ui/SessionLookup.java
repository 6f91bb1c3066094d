/*
 * Process-wide concurrent map from string keys to Size2 holders; findIntValue reads a single
 * entry.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionLookup {
    public static final ConcurrentHashMap lookupTable;

    static {
        ConcurrentHashMap map = ComposeUtils2.newConcurrentMap();
        lookupTable = map;
    }

    /**
     * Returns 0 for a missing key, the height when width is 0, and null otherwise.
     */
    public static final Integer findIntValue(String what) {
        Size2 holder = (Size2) lookupTable.get(what);
        if (holder == null) {
            return 0;
        }
        if (holder.width == 0) {
            return holder.height;
        }
        return null;
    }
}
