/*
 * Map kept in access order, so iteration starts from the least recently used entry, plus a running
 * total size that starts at zero.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class LruCache2 {
    public final LinkedHashMap lruEntries = new LinkedHashMap(64, 0.75f, true);
    public long totalSize = 0;
}
