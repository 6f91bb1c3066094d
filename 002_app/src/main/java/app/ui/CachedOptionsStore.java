/*
 * Model wrapper that lazily resolves one child OptionsModel from its FieldReader2 and memoizes it
 * for this class under a fixed key.
 */
package app.ui;

public final class CachedOptionsStore
extends ModelBase4 {
    public CachedOptionsStore(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }

    // Returns the cached child model, building and caching it on first access.
    public final OptionsModel getCachedOptions() {
        FieldReader2 fieldReader = this.reader;
        Class clazz = this.getClass();
        // The lookup, the child read and the store must all use this same key.
        Object cached = fieldReader.getObjectOfType(-1436406007, clazz);
        OptionsModel optionsModel = null;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE becomes null, and no child read is made.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            FieldReader2 childReader = fieldReader.getNodeObject(-1436406007);
            if (childReader != null) {
                optionsModel = new OptionsModel(null, childReader);
            }
            cached = optionsModel;
            // This store also runs when the child is absent and optionsModel is null.
            fieldReader.storeValue(clazz, optionsModel, -1436406007);
        }
        return (OptionsModel)cached;
    }
}
