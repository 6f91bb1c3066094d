/*
 * Mutable list state made of items, a loading status and a loaded flag, with value equality and
 * hashing. A fresh instance starts with the shared EmptyList2.EMPTY, status UNINITIALIZED and
 * loaded false.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ListState5 {
    public List items;
    public LoadingState20 status;
    public boolean loaded;

    public ListState5() {
        EmptyList2 empty = EmptyList2.EMPTY;
        LoadingState20 status = LoadingState20.UNINITIALIZED;
        // The empty list is checked before it is stored in items.
        Preconditions.requireNonNull(empty);
        this.items = empty;
        this.status = status;
        this.loaded = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListState5) {
                ListState5 typed = (ListState5) other;
                // status is compared with ==, so two states match only when they hold the same
                // status object.
                return items.equals(typed.items) && status == typed.status && loaded == typed.loaded;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is chained in field order: items, then status, then loaded.
        int h1 = CollectionUtils4.hashOf(items);
        int h2 = CollectionUtils4.combineHash(status, h1);
        return CollectionUtils4.combineBoolBits(loaded, h2);
    }

    /**
     * Skips all setup: items and status stay null, and loaded stays false.
     */
    public ListState5(int i) {}
}
