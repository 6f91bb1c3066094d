/*
 * Mutable name with a list of items, equal when the names match null-safely and the lists match
 * element by element.
 */
package app.ui;

import java.util.ArrayList;

public final class NamedList3 {
    public String name = null;
    /**
     * Starts as a new list rather than null, and equals and hashCode call it directly.
     */
    public ArrayList items = CollectionUtils4.newArrayList();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamedList3) {
                NamedList3 namedList3 = (NamedList3) obj;
                if (Checks.areEqual(this.name, namedList3.name) && this.items.equals(namedList3.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashObjectAfter(this.items, HashUtils3.hashString(this.name) * 31);
    }
}
