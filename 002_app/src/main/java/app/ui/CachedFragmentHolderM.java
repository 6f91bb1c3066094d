/*
 * Reads one nested node from the shared FieldReader2 on first call, wraps it in a FragmentNodeM
 * and stores the outcome, so later getFragmentNode calls can take the stored value instead of
 * rebuilding it.
 */
package app.ui;

public final class CachedFragmentHolderM extends ContentItem {
    public final FragmentNodeM getFragmentNode() {
        FieldReader2 fieldReader = this.fieldReader;
        Class<?> cls = getClass();
        // A null here means nothing is stored yet; NullSentinel.INSTANCE marks a stored absent
        // node and is returned as null.
        Object objectOfType = fieldReader.getObjectOfType(1711962000, cls);
        FragmentNodeM fragmentNode = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            FieldReader2 readNodeObject = fieldReader.getNodeObject(1711962000);
            if (readNodeObject != null) {
                fragmentNode = new FragmentNodeM(null, readNodeObject);
            }
            objectOfType = fragmentNode;
            // Lookup, read and store must all use the same key, or a stored value is never found.
            fieldReader.storeValue(cls, fragmentNode, 1711962000);
        }
        return (FragmentNodeM) objectOfType;
    }

    public CachedFragmentHolderM(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
