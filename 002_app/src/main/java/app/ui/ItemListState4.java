/*
 * An AbstractLookup built with 0; its items list stays null until assigned.
 */
package app.ui;

import java.util.List;

public final class ItemListState4 extends AbstractLookup {
    public List items;

    public ItemListState4() {
        super(0);
    }
}
