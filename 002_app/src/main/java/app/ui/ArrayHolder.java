/*
 * Immutable pair of a hash key and the item array stored with it, both set once in the
 * constructor.
 */
package app.ui;

public final class ArrayHolder {
    public final HashKey key;
    public final Item[] items;

    public ArrayHolder(HashKey hashKey, Item[] itemArr) {
        this.key = hashKey;
        this.items = itemArr;
    }
}
