/*
 * Exposes an ItemSource's items as a collection by iterating straight over the source's items
 * list.
 */
package app.ui;

import java.util.Iterator;

public final class ItemCollection2 extends ItemCollectionBase {
    public final ItemSource source;

    public ItemCollection2(final ItemSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return source.items.iterator();
    }
}
