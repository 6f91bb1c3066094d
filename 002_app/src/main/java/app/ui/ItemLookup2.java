/*
 * Lazily wraps two optional child nodes of the reader and caches each result under its key and
 * this class. A cached NullSentinel.INSTANCE reads as null. A missing node gives null, and that
 * null is passed to storeValue as well, so the absent case goes through the same cache path as a
 * present node.
 */
package app.ui;

public final class ItemLookup2 extends ContentItem {
    public final ItemPrimary getItemPrimary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(-343458613, clazz);

        ItemPrimary itemPrimary;
        if (cached != null) {
            itemPrimary = cached == NullSentinel.INSTANCE ? null : (ItemPrimary) cached;
        } else {
            FieldReader2 node = reader.getNodeObject(-343458613);
            itemPrimary = node != null ? new ItemPrimary(null, node) : null;
            reader.storeValue(clazz, itemPrimary, -343458613);
        }

        return itemPrimary;
    }

    public final ItemSecondary getItemSecondary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(384096265, clazz);

        ItemSecondary itemSecondary;
        if (cached != null) {
            itemSecondary = cached == NullSentinel.INSTANCE ? null : (ItemSecondary) cached;
        } else {
            FieldReader2 node = reader.getNodeObject(384096265);
            itemSecondary = node != null ? new ItemSecondary(null, node) : null;
            reader.storeValue(clazz, itemSecondary, 384096265);
        }

        return itemSecondary;
    }

    public ItemLookup2(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
