/*
 * ListUpdate with fixed constructor arguments. Every instance equals every other, so any
 * SortOrderUpdate matches INSTANCE in equals and hashing, and toString gives a fixed name.
 */
package app.ui;

public final class SortOrderUpdate extends ListUpdate {
    public static final SortOrderUpdate INSTANCE = new SortOrderUpdate();

    public SortOrderUpdate() {
        super(null, true, true, null, false, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof SortOrderUpdate;
    }

    @Override
    public int hashCode() {
        return -1109754066;
    }

    @Override
    public String toString() {
        return "SortOrderUpdate";
    }
}
