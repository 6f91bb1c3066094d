/*
 * A ListBase holder whose equality and hash come only from its items list.
 */
package app.ui;

import java.util.List;

public final class ListHolder26 extends ListBase {
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof ListHolder26)) {
            return false;
        }
        ListHolder26 listHolder26 = (ListHolder26) obj;
        return Checks.areEqual(this.items, listHolder26.items);
    }

    @Override
    public final int hashCode() {
        // The hash delegates to the list, so holders with equal lists hash alike.
        return this.items.hashCode();
    }
}
