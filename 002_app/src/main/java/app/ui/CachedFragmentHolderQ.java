/*
 * On first use, getFragmentNode reads a nested node from the shared FieldReader2, wraps it in a
 * FragmentNodeQ and stores that result in the same reader, so later calls reuse it rather than
 * build again.
 */
package app.ui;

public final class CachedFragmentHolderQ extends ContentItem {
    public final FragmentNodeQ getFragmentNode() {
        FieldReader2 fieldReader = this.fieldReader;
        Class<?> cls = getClass();
        Object objectOfType = fieldReader.getObjectOfType(283678192, cls);
        FragmentNodeQ fragmentNode = null;
        // NullSentinel.INSTANCE stands for a stored absent node and is turned back into null for
        // the caller.
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            FieldReader2 readNodeObject = fieldReader.getNodeObject(283678192);
            if (readNodeObject != null) {
                // Built only when the node exists; otherwise fragmentNode stays null and null is
                // stored and returned.
                fragmentNode = new FragmentNodeQ(null, readNodeObject);
            }
            objectOfType = fragmentNode;
            fieldReader.storeValue(cls, fragmentNode, 283678192);
        }
        return (FragmentNodeQ) objectOfType;
    }

    public CachedFragmentHolderQ(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
