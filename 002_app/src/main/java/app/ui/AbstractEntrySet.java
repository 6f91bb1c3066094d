/*
 * Gives Set subclasses content-based equality and hashing: same size plus containsAll decides
 * equals, and the hash is the sum of element hashes, so iteration order never affects it.
 */
package app.ui;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractEntrySet extends AbstractSetBase implements Set {
    public transient EntryView view;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (size() == set.size()) {
                    return containsAll(set);
                }
                return false;
            } catch (ClassCastException | NullPointerException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i2 = 0;
        while (it.hasNext()) {
            i2 += HashUtils3.hashOf(it.next());
        }
        return i2;
    }
}
