/*
 * Holds an item list and optional creation time; the no-argument constructor sets a fresh list and
 * null time, the int one sets neither.
 */
package app.ui;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class TimedItemList {
    public ArrayList items;
    public Long createdAt;

    public TimedItemList() {
        ArrayList list = CollectionUtils4.newArrayList();
        this.items = list;
        this.createdAt = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public TimedItemList(int unused) {
    }
}
