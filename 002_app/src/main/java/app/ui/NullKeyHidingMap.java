/*
 * Map wrapper that hides a null key held underneath. Lookups of null miss, and the key and entry
 * views filter that key out. Size, emptiness, equality and hashing follow only the visible
 * entries, so they stay consistent with each other.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

public final class NullKeyHidingMap extends SizedMapBase {
    public Map delegate;

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }

    @Override
    public final Set keySet() {
        return CollectionsHelper.filterView(new NullCheckPredicate(1), super.keySet());
    }

    @Override
    public final Set entrySet() {
        return CollectionsHelper.filterView(new NullCheckPredicate(0), super.entrySet());
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj == null) {
            return false;
        }
        return super.containsKey(obj);
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        return super.get(obj);
    }

    @Override
    public final int size() {
        // super.size() still counts a null key, so one is subtracted; a base holding {null=1, a=2}
        // reports size 1.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

    @Override
    public final boolean isEmpty() {
        if (!super.isEmpty()) {
            // A non-empty base counts as empty only when its lone key is null.
            return super.size() == 1 && super.containsKey(null);
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Map)) {
                return false;
            }
            Map map = (Map) obj;
            // Only the visible entries are compared, so a hidden null key does not make this map
            // unequal to one without it.
            if (!entrySet().equals(map.entrySet())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return CollectionsHelper.hashOf(entrySet());
    }

    public NullKeyHidingMap() {
        super(0);
    }
}
