package app.ui;

/**
 * Lazily wraps a required sub-field in a RecordNode and caches it per class; unlike the optional
 * accessors, a fresh read has no branch that returns null.
 */
public final class RecordAccessor extends ModelBase4 {
    public RecordAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final RecordNode getRecord() {
        Object rawValue = this.fieldReader.getObject(-1998892262, getClass());
        if (rawValue != null) {
            // Cached values go through unwrapValue rather than a direct sentinel check.
            return (RecordNode) CollectionUtils4.unwrapValue(rawValue);
        }
        TreeNode4 fieldSubReader = this.fieldReader.getRequiredField(-1998892262);
        NullChecks.checkNotNull(fieldSubReader);
        Object newModel = new RecordNode(null, fieldSubReader);
        this.fieldReader.setObjectCache(getClass(), newModel, -1998892262);
        return (RecordNode) newModel;
    }
}
