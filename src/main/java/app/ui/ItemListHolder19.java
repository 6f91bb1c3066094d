/*
 * Mutable holder for a public items list, which starts out null.
 */
package app.ui;

import java.util.List;

public final class ItemListHolder19 {
    public List items;

    public ItemListHolder19() {}

    public ItemListHolder19(int value) {}
}
