/*
 * Holder for a mutable List that the no-argument constructor starts as EmptyList2.INSTANCE.
 */
package app.ui;

import java.util.List;

public final class ListHolder17 {
    public List items;

    public ListHolder17() {
        this.items = EmptyList2.INSTANCE;
    }

    /**
     * Unlike the no-argument constructor, this one leaves items null; the int is ignored.
     */
    public ListHolder17(int i) {
    }
}
