package app.ui;

/**
 * Lazily wraps one sub-field of the field reader in a SectionNode and caches it per class, so
 * repeated getSection calls share one result.
 */
public final class SectionAccessor extends ModelBase4 {
    public SectionAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final SectionNode getSection() {
        Object rawValue = this.fieldReader.getObject(283678192, getClass());
        if (rawValue != null) {
            // NullSentinel marks a cached null value
            if (rawValue == NullSentinel.instance) {
                rawValue = null;
            }
            return (SectionNode) rawValue;
        }
        TreeNode4 fieldSubReader = this.fieldReader.getField(283678192);
        // A missing sub-field yields null, which is cached as well.
        Object newModel = fieldSubReader != null ? new SectionNode(null, fieldSubReader) : null;
        this.fieldReader.setObjectCache(getClass(), newModel, 283678192);
        return (SectionNode) newModel;
    }
}
