/*
 * A subtitle source whose subtitle is its key. Equality compares the items and then the key. The
 * hash adds a scaled items hash to the key hash, so equal objects hash alike.
 */
package app.ui;

import java.util.List;

/**
 * Both fields are public and mutable, so the hash of a stored instance changes if either field is
 * reassigned.
 */
public final class KeyedItems implements SubtitleSource
{
    public String key;
    public List items;
    
    @Override
    public final String getSubtitle() {
        return this.key;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof KeyedItems) {
                final KeyedItems keyedItems = (KeyedItems)o;
                if (Preconditions.areEqual(this.items, keyedItems.items) && Preconditions.areEqual(this.key, keyedItems.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return CollectionUtils4.hashScaled(this.items) + HashUtils3.hashOf(this.key);
    }
}
