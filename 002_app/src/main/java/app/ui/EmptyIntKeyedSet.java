/*
 * ContentFilter that is always empty: it has no items, is never dirty, has no title, and resolve
 * returns the same instance.
 */
package app.ui;

import java.util.List;
import java.util.Set;

public final class EmptyIntKeyedSet implements ContentFilter
{
    /**
     * The only state; equality and hashing depend on it alone.
     */
    public int key;
    
    @Override
    public final boolean isEmpty() {
        return true;
    }
    
    @Override
    public final List getItems() {
        return EmptyList2.EMPTY;
    }
    
    @Override
    public final boolean isDirty() {
        return false;
    }
    
    @Override
    public final String getTitle() {
        return null;
    }
    
    @Override
    public final ContentFilter resolve(final Set set) {
        return this;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Identity first, then only another EmptyIntKeyedSet with the same key counts as equal.
        if (this != o) {
            if (o instanceof EmptyIntKeyedSet) {
                final EmptyIntKeyedSet set = (EmptyIntKeyedSet)o;
                if (this.key == set.key) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The key is the hash, so equal keys always give equal hashes.
        return this.key;
    }
}
