/*
 * Wraps one ItemSink, set at construction and exposed as source.
 */
package app.ui;

public final class ItemSinkHolder {

    public final ItemSink source;

    public ItemSinkHolder(ItemSink itemSink) {
        this.source = itemSink;
    }
}
