package app.ui;

/**
 * Lazily wraps one sub-field of the field reader in a PayloadNode and caches it per class, so
 * repeated getPayload calls share one result.
 */
public final class PayloadAccessor extends ModelBase4 {
    public PayloadAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final PayloadNode getPayload() {
        Object rawValue = this.fieldReader.getObject(-1547766250, getClass());
        if (rawValue != null) {
            // NullSentinel marks a cached null value
            if (rawValue == NullSentinel.instance) {
                rawValue = null;
            }
            return (PayloadNode) rawValue;
        }
        TreeNode4 fieldSubReader = this.fieldReader.getField(-1547766250);
        // A missing sub-field yields null, which is cached as well.
        Object newModel = fieldSubReader != null ? new PayloadNode(null, fieldSubReader) : null;
        this.fieldReader.setObjectCache(getClass(), newModel, -1547766250);
        return (PayloadNode) newModel;
    }
}
