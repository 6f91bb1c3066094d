/*
 * Model wrapper that lazily resolves one child HandleModel from its FieldReader2 and memoizes it
 * for this class under a fixed key.
 */
package app.ui;

public final class CachedHandleStore
extends ModelBase4 {
    public CachedHandleStore(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }

    // Returns the cached child model, building and caching it on first access.
    public final HandleModel getCachedHandle() {
        FieldReader2 fieldReader = this.reader;
        Class clazz = this.getClass();
        // The same key is used for this lookup, the child read and the store below. Changing one
        // of them without the others breaks the memoization.
        Object cached = fieldReader.getObjectOfType(278928466, clazz);
        HandleModel handleModel = null;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE is returned as null, and the child read is skipped.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            FieldReader2 childReader = fieldReader.getNodeObject(278928466);
            if (childReader != null) {
                handleModel = new HandleModel(null, childReader);
            }
            cached = handleModel;
            // This store runs even when no child exists and handleModel is null.
            fieldReader.storeValue(clazz, handleModel, 278928466);
        }
        return (HandleModel)cached;
    }
}
