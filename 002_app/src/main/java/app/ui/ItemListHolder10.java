/*
 * Holds an item list that stays null until assigned. The int constructor ignores its argument and
 * acts like the no-argument one.
 */
package app.ui;

import java.util.List;

public final class ItemListHolder10 extends BaseValue {
    public List items;

    public ItemListHolder10() {
        super(0);
    }

    public ItemListHolder10(int parentLevel) {
        super(0);
    }
}
