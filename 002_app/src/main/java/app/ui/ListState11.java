/*
 * Holds current and pending item lists plus a mode. The pending list starts as the same empty
 * instance as items, which depends on items being declared first.
 */
package app.ui;

import java.util.List;

public final class ListState11 {
    public List<? extends Object> items = EmptyList2.INSTANCE;
    public Params mode = Params.DEFAULT;
    public List<? extends Object> pendingItems = this.items;
}
