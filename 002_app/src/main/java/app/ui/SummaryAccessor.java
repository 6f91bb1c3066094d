package app.ui;

/**
 * Lazily wraps one sub-field of the field reader in a SummaryNode and caches it per class, so
 * repeated getSummary calls share one result.
 */
public final class SummaryAccessor extends ModelBase4 {
    public SummaryAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final SummaryNode getSummary() {
        Object rawValue = this.fieldReader.getObject(-1309148525, getClass());
        if (rawValue != null) {
            // NullSentinel marks a cached null value
            if (rawValue == NullSentinel.instance) {
                rawValue = null;
            }
            return (SummaryNode) rawValue;
        }
        TreeNode4 fieldSubReader = this.fieldReader.getField(-1309148525);
        // A missing sub-field yields null, which is cached as well.
        Object newModel = fieldSubReader != null ? new SummaryNode(null, fieldSubReader) : null;
        this.fieldReader.setObjectCache(getClass(), newModel, -1309148525);
        return (SummaryNode) newModel;
    }
}
