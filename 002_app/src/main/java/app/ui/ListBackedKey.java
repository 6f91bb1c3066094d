/*
 * Label source whose equality and hash depend only on key and items, both assigned by callers
 * after construction.
 */
package app.ui;

import java.util.List;

public final class ListBackedKey extends LabeledSource2 {
    public String key;
    public List items;

    public ListBackedKey(String str) {
        super(str);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ListBackedKey)) {
                return false;
            }
            ListBackedKey other = (ListBackedKey) obj;
            if (!Preconditions.areEqual(this.key, other.key)
                    || !Preconditions.areEqual(this.items, other.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.stringHash(this.key);
        return CollectionUtils4.combineHash(this.items, hash);
    }
}
