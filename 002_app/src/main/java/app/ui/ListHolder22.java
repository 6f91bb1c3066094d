/*
 * Wraps one List so that holders compare and hash by the list they carry.
 */
package app.ui;

import java.util.List;

public final class ListHolder22 {
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ListHolder22)) return false;
        if (!Preconditions.areEqual(this.items, ((ListHolder22) obj).items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null items list makes this throw.
        return this.items.hashCode();
    }
}
