/*
 * Pairs a store's state with its action list; the list must be non-null, while a null state is
 * allowed and only warned about.
 */
package app.ui;

import java.util.List;

public final class ReduxStoreState {
    public final Object state;
    public final List actions;

    public ReduxStoreState(Object obj, List list) {
        Preconditions.requireNonNullValue(list);
        this.state = obj;
        this.actions = list;
        if (obj == null) {
            Logger9.warn("ReduxStore", "new state is null");
        }
    }
}
