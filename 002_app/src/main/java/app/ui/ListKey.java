/*
 * Key wrapping one List; equals and hashCode both come from that list, so two keys holding equal
 * lists are interchangeable in hash collections.
 */
package app.ui;

import java.util.List;

public final class ListKey {
    public List items;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ListKey) {
            return Preconditions.areEqual(this.items, ((ListKey) o).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hashCode, which the java.util.List contract computes from its
        // elements in order; mutating the list changes the key's hash.
        List list = this.items;
        return list.hashCode();
    }
}
