/*
 * Holds the list that ImageUrlFactory.createList returns for argument 3.
 */
package app.ui;

import java.util.List;

public final class ItemListHolder4 extends PagerCallback {
    public final List items;

    public ItemListHolder4() {
        this.items = ImageUrlFactory.createList(3);
    }
}
