/*
 * Builds one shared ListState when the class loads, with the empty item set and a stamp of zero. A
 * volatile write happens before the filled holder is published.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class SharedStateHolder2 {
    public static final ListState instance;

    static {
        EmptyItems empty = EmptyItems.INSTANCE;
        Checks.requireNonNull(empty);
        ListState holder = new ListState();
        holder.items = empty;
        holder.stamp = 0L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        instance = holder;
    }
}
