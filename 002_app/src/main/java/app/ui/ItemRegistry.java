/*
 * Keeps a set of pending impression targets and a map from key to target: flushPending rebuilds
 * the map from the pending set and then empties it, and hasDuplicateOf looks in the pending set
 * for a different, non-inactive target with the same key.
 */
package app.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ItemRegistry {
    public final Map map = new HashMap();
    public final Set pending = new HashSet();

    public final void flushPending() {
        Map map = this.map;
        map.clear();
        Set set = this.pending;
        // Iterating an empty set adds nothing, so this guard only decides whether an iterator is
        // made; when two pending targets share a key, whichever the HashSet yields last stays in
        // the map.
        if (!AnimatorCoordinator.skipIteratorCalls || !set.isEmpty()) {
            for (ImpressionTarget impressionTarget : (Set<ImpressionTarget>) set) {
                map.put(impressionTarget.key, impressionTarget);
            }
        }
        this.pending.clear();
    }

    public final boolean hasDuplicateOf(ImpressionTarget impressionTarget) {
        Set set = this.pending;
        Collection collection = (Collection) set;
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            for (Object obj : set) {
                ImpressionTarget impressionTarget2 = (ImpressionTarget) obj;
                // The reference check skips the argument itself, and targets in state INACTIVE
                // never count.
                if (impressionTarget2 != impressionTarget && Preconditions.areEqual(impressionTarget2.key, impressionTarget.key) && impressionTarget2.state != Constants2.INACTIVE) {
                    return true;
                }
            }
        }
        return false;
    }
}
