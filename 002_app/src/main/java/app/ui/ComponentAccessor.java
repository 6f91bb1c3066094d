/*
 * Lazily wraps one sub-field of the field reader in a ComponentNode and caches it per class, so
 * later getComponent calls return the same object or null.
 */
package app.ui;

public final class ComponentAccessor extends ModelBase4 {
    public ComponentAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final ComponentNode getComponent() {
        Object rawValue = this.fieldReader.getObject(283678192, getClass());
        if (rawValue != null) {
            // NullSentinel marks a cached null value
            if (rawValue == NullSentinel.instance) {
                rawValue = null;
            }
            return (ComponentNode) rawValue;
        }
        TreeNode4 fieldSubReader = this.fieldReader.getField(283678192);
        // A missing sub-field gives null, which is cached too, rather than an empty node.
        Object newModel = fieldSubReader != null ? new ComponentNode(null, fieldSubReader) : null;
        this.fieldReader.setObjectCache(getClass(), newModel, 283678192);
        return (ComponentNode) newModel;
    }
}
