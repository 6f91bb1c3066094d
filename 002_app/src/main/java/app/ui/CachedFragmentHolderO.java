/*
 * Lazily wraps one nested node of the shared FieldReader2 in a FragmentNodeO and caches the
 * result, so repeated getFragmentNode calls share one object instead of building a new wrapper
 * each time.
 */
package app.ui;

public final class CachedFragmentHolderO extends ContentItem {
    public final FragmentNodeO getFragmentNode() {
        FieldReader2 fieldReader = this.fieldReader;
        Class<?> cls = getClass();
        Object objectOfType = fieldReader.getObjectOfType(283678192, cls);
        FragmentNodeO fragmentNode = null;
        // Three cases: a stored object is returned as is, the sentinel becomes null, and null
        // triggers a fresh read.
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            FieldReader2 readNodeObject = fieldReader.getNodeObject(283678192);
            if (readNodeObject != null) {
                fragmentNode = new FragmentNodeO(null, readNodeObject);
            }
            objectOfType = fragmentNode;
            // Stored even when the node is missing, so a null result is also recorded for the next
            // call.
            fieldReader.storeValue(cls, fragmentNode, 283678192);
        }
        return (FragmentNodeO) objectOfType;
    }

    public CachedFragmentHolderO(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
