/*
 * Contract over an ordered collection of items that declares index bounds and size, lookup by
 * position or key, neighbour navigation, callback iteration and comparison with another
 * collection.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface ItemCollection {
    int getFirstIndex();
    int getLastIndex();
    int getSize();

    CollectionItem getItemAt(long pos);
    CollectionItem getFirstItem();
    CollectionItem getLastItem();
    CollectionItem getPreviousItem();
    CollectionItem getNextItem();

    ItemEntry findEntry(ItemKey key);
    ItemKey getKeyAt();

    void forEachItem(Function1 action);

    Integer getFirstValue();

    boolean isEmpty();
    boolean isSameAs(ItemCollection other);
}
