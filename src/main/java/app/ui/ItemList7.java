/*
 * Carries one public List field. Neither constructor sets it, so it starts null.
 */
package app.ui;

import java.util.List;

public final class ItemList7 {

    public List items;

    public ItemList7() {}

    public ItemList7(int i) {}
}
