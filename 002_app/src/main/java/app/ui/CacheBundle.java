/*
 * Mutable holder grouping sorter state, a key set, a cursor and an entry map.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

public final class CacheBundle {
    public SorterState sorter;
    public Set keys;
    public StateFlow2 cursor;
    public Map entries;
}
