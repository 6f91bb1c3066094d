/*
 * A diffable text item whose key and content comparison both use only the key string. Style and
 * scale play no part in either.
 */
package app.ui;

import X.C4S;

public final class KeyedTextItem implements DiffableItem {
    public ItemsCollection style;
    public  String key;
    public  float scale;

    @Override
    public final boolean isSameContent(Object obj) {
        KeyedTextItem keyedTextItem = (KeyedTextItem) obj;
        C4S.A0Y(keyedTextItem);
        return C4S.areEqual(this.key, keyedTextItem.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
