/*
 * Builds one shared instance whose entries and attributes are the empty singletons. It writes
 * $StoreFenceHelper.DUMMY_VOLATILE before assigning EMPTY, so other code reads the holder only
 * after both fields are set.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class EmptyStateHolder6 {
    public static final EmptyStateHolder6 EMPTY;

    public List entries;
    public java.util.Map attributes;

    static {
        EmptyStateHolder6 holder = new EmptyStateHolder6();
        holder.entries = EmptyItems.INSTANCE;
        holder.attributes = EmptyAttributes.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = holder;
    }

    public EmptyStateHolder6() {
    }
}
