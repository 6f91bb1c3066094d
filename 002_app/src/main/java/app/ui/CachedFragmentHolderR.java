/*
 * Caches one nested FragmentNodeR read from the shared FieldReader2: the first getFragmentNode
 * call reads and wraps the node, and later calls take the value stored back into that reader.
 */
package app.ui;

public final class CachedFragmentHolderR extends ContentItem {
    public final FragmentNodeR getFragmentNode() {
        FieldReader2 fieldReader = this.fieldReader;
        Class<?> cls = getClass();
        Object objectOfType = fieldReader.getObjectOfType(104069929, cls);
        FragmentNodeR fragmentNode = null;
        // Non-null means a value was stored earlier; the sentinel among those values means the
        // node was absent.
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            FieldReader2 readNodeObject = fieldReader.getNodeObject(104069929);
            if (readNodeObject != null) {
                fragmentNode = new FragmentNodeR(null, readNodeObject);
            }
            objectOfType = fragmentNode;
            // Example: first call, node missing, so getNodeObject gives null, null is stored, and
            // the method returns null.
            fieldReader.storeValue(cls, fragmentNode, 104069929);
        }
        return (FragmentNodeR) objectOfType;
    }

    public CachedFragmentHolderR(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
