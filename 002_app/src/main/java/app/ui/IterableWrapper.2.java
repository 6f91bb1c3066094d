/*
 * Adapts a source to CollectionIterable according to its tag. Tag 0 asks an Iterable for a fresh
 * iterator on each call, tag 1 returns the stored Iterator itself so every call shares one
 * traversal, and any other tag returns null.
 */
package app.ui;

import java.util.Iterator;

public final class IterableWrapper implements CollectionIterable {
    public final int dispatchTag;
    public final Object source;

    public IterableWrapper(Object source, int dispatchTag) {
        this.dispatchTag = dispatchTag;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        int tag = this.dispatchTag;
        if (tag != 0) {
            if (tag == 1) {
                Iterator iterator = (Iterator)this.source;
                return iterator;
            } else {
                return null;
            }
        }
        return ((Iterable)this.source).iterator();
    }

    public static IterableWrapper of(Object source) {
        IterableWrapper wrapper = new IterableWrapper(source, 0);
        return wrapper;
    }
}
