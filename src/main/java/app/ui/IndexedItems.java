/*
 * Mutable pair of an item list and a map, both unset until assigned; nothing here keeps them
 * consistent.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class IndexedItems {
    public List items;
    public Map index;
}
