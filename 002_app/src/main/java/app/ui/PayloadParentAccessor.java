package app.ui;

/**
 * Lazily wraps one sub-field in a PayloadAccessor and caches it per class, giving a two-step path
 * where getPayloadAccessor().getPayload() reaches the PayloadNode.
 */
public final class PayloadParentAccessor extends ModelBase4 {
    public PayloadParentAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final PayloadAccessor getPayloadAccessor() {
        Object rawValue = this.fieldReader.getObject(283678192, getClass());
        if (rawValue != null) {
            // NullSentinel marks a cached null value
            if (rawValue == NullSentinel.instance) {
                rawValue = null;
            }
            return (PayloadAccessor) rawValue;
        }
        TreeNode4 fieldSubReader = this.fieldReader.getField(283678192);
        // A missing sub-field yields null, so callers must check before chaining getPayload.
        Object newModel = fieldSubReader != null ? new PayloadAccessor(null, fieldSubReader) : null;
        this.fieldReader.setObjectCache(getClass(), newModel, 283678192);
        return (PayloadAccessor) newModel;
    }
}
