/*
 * Base for items identified only by key: items plays no part in equality or hashing, and hashCode
 * requires key to be non-null.
 */
package app.ui;

import java.util.List;

public abstract class KeyedItemBase {
    public ItemKey key;
    
    public List items;
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof KeyedItemBase && Preconditions.areEqual(this.key, ((KeyedItemBase)object).key);
    }
    
    @Override
    public final int hashCode() {
        return key.hashCode();
    }

}
