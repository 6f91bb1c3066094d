/*
 * Lazily wraps one sub-field of the field reader in an ElementNode and caches it per class, so
 * repeated getElement calls share one result.
 */
package app.ui;

public final class ElementAccessor extends ModelBase4 {
    public ElementAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final ElementNode getElement() {
        Object rawValue = this.fieldReader.getObject(3599307, getClass());
        if (rawValue != null) {
            // NullSentinel marks a cached null value
            if (rawValue == NullSentinel.instance) {
                rawValue = null;
            }
            return (ElementNode) rawValue;
        }
        TreeNode4 fieldSubReader = this.fieldReader.getField(3599307);
        // A missing sub-field yields null, which is cached as well.
        Object newModel = fieldSubReader != null ? new ElementNode(null, fieldSubReader) : null;
        this.fieldReader.setObjectCache(getClass(), newModel, 3599307);
        return (ElementNode) newModel;
    }
}
