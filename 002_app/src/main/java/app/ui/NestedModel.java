/*
 * Content item over a field reader with a fixed config key. It lazily wraps one child node as a
 * CachedChild and caches the result on the reader.
 */
package app.ui;

public final class NestedModel extends ContentItem {
    public NestedModel(final FieldReader2 reader) {
        super(new ConfigKey2(EmptyKeyList.INSTANCE, 467540293, "itas-android"), reader);
        NullChecks.checkIndex(reader, 0);
    }

    public final CachedChild getCachedChild() {
        final FieldReader2 reader = super.node;
        final Class<?> modelClass = super.getClass();
        final Object cached = reader.getObjectOfType(761243362, modelClass);
        if (cached != null) {
            // The sentinel marks a child that was looked up and found absent
            if (cached == NullSentinel.INSTANCE) {
                return null;
            }

            return (CachedChild) cached;
        }

        // On the first lookup the child node is read, and the result is stored even when it is
        // null, so later calls can be answered from the cache.
        final FieldReader2 childNode = reader.getNodeObject(761243362);
        CachedChild child = null;
        if (childNode != null) {
            child = new CachedChild(null, childNode);
        }

        reader.storeValue(modelClass, child, 761243362);
        return (CachedChild) child;
    }
}
