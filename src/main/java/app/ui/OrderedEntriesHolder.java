/*
 * Mutable holder for a LinkedHashMap of entries and a separate key Set.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Set;

public final class OrderedEntriesHolder {
    public LinkedHashMap entries;
    public Set keys;
    public OrderedEntriesHolder() {
    }
}
