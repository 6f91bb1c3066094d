/*
 * Holds one list reference. Two shared instances, EMPTY_FIRST and EMPTY_SECOND, are built at class
 * load with items set to null. They are separate objects, so comparing by identity tells them
 * apart.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class EmptyListHolder {
    public static final EmptyListHolder EMPTY_FIRST;
    public static final EmptyListHolder EMPTY_SECOND;

    public List items;

    static {
        EmptyListHolder first = new EmptyListHolder(0);
        first.items = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY_FIRST = first;
        EmptyListHolder second = new EmptyListHolder(0);
        second.items = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY_SECOND = second;
    }

    public EmptyListHolder() {
        items = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EmptyListHolder(int i) {}
}
