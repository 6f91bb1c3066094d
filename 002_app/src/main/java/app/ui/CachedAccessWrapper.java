/*
 * Lazily wraps a node field in a WrappedModel and keeps it in the reader's per-class cache, so
 * later calls return the same object.
 */
package app.ui;

public final class CachedAccessWrapper extends ContentItem {
    public final WrappedModel getCachedWrapper() {
        Object cached = this.reader.getObjectOfType(-383946360, this.getClass());
        if(cached != null) {
            return (WrappedModel)ComposerUtils.cast(cached);
        }

        FieldReader2 field = this.reader.getNodeField(-383946360);
        // The field must exist here, so unlike the nullable accessors this getter never returns
        // null.
        Preconditions.requireNonNull(field);
        WrappedModel model = new WrappedModel(null, field);
        this.reader.storeValue(this.getClass(), model, -383946360);
        return model;
    }

    public CachedAccessWrapper(ModelContext context, FieldReader2 reader) {
        super(context, reader);
    }
}
