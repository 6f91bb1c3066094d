/*
 * Lazily wraps one sub-field of the field reader in a DetailNode and caches it per class, so
 * repeated getDetail calls share one result.
 */
package app.ui;

public final class DetailAccessor extends ModelBase4 {
    public DetailAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final DetailNode getDetail() {
        Object rawValue = this.fieldReader.getObject(3599307, getClass());
        if (rawValue != null) {
            // NullSentinel marks a cached null value
            if (rawValue == NullSentinel.instance) {
                rawValue = null;
            }
            return (DetailNode) rawValue;
        }
        TreeNode4 fieldSubReader = this.fieldReader.getField(3599307);
        // A missing sub-field gives null, which is cached as well.
        Object newModel = fieldSubReader != null ? new DetailNode(null, fieldSubReader) : null;
        this.fieldReader.setObjectCache(getClass(), newModel, 3599307);
        return (DetailNode) newModel;
    }
}
