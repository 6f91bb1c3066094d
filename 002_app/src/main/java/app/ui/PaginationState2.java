/*
 * Tracks paging with a completion flag, a cursor and a list.
 */
package app.ui;

import java.util.List;

public final class PaginationState2 extends EmptyHolder32 {
    public Boolean isComplete;
    public String cursor;
    public List someList;

    public PaginationState2() {
        super(0);
        isComplete = null;
        cursor = null;
        someList = CollectionUtils4.newArrayList();
    }

    /**
     * Ignores its argument and, unlike the no-argument form, leaves someList null.
     */
    public PaginationState2(int unused) {
        super(0);
    }
}
