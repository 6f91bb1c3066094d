/*
 * Mutable holder for a paged request: page info, last error, items and subscriptions, all null
 * until assigned.
 */
package app.ui;

import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class PagedState {
    public PageInfo page;
    public LoadError error;
    public List items;
    public Set subscriptions;

    public PagedState() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Skips the volatile write that the no-argument constructor makes.
     */
    public PagedState(int i) {}
}
