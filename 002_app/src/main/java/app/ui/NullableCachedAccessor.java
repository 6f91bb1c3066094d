/*
 * Lazily builds an optional SearchDelegate2 from a node object and caches it per class. A missing
 * object gives null.
 */
package app.ui;

public final class NullableCachedAccessor extends ContentItem {
    public final SearchDelegate2 getCachedAccessor() {
        Object cached = this.reader.getObjectOfType(1647967559, this.getClass());
        if(cached != null) {
            // The sentinel marks an object already known to be missing, so a cached absence
            // returns null without reading the node again.
            return cached == NullSentinel.VALUE ? null : ((SearchDelegate2)cached);
        }

        FieldReader2 field = this.reader.getNodeObject(1647967559);
        SearchDelegate2 delegate = field != null ? new SearchDelegate2(null, field) : null;
        // A null delegate is stored too, so an absence is remembered along with a found delegate.
        this.reader.storeValue(this.getClass(), delegate, 1647967559);
        return delegate;
    }

    public NullableCachedAccessor(ModelContext context, FieldReader2 reader) {
        super(context, reader);
    }
}
