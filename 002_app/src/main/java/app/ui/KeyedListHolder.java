/*
 * Mutable pair of a string key and a list with value equality over both fields.
 */
package app.ui;

import java.util.List;

public final class KeyedListHolder {
    public String key;
    public List items;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KeyedListHolder) {
            KeyedListHolder kh = (KeyedListHolder) other;
            // Both key and items must be non-null here, since equals is called on them directly.
            return this.key.equals(kh.key) && this.items.equals(kh.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int keyHash = CollectionUtils4.hashString(this.key);
        return CollectionUtils4.mixObject(this.items, keyHash);
    }
}
