/*
 * Exposes one nested linked node of a content item, read lazily from the field reader under a
 * fixed key and wrapped as a LinkedNode. The first call builds the value and stores it in the
 * reader's per-class cache. Later calls return the cached node, or null when the field was absent.
 */
package app.ui;

public final class LinkedDataNode extends ContentItem {
    public final LinkedNode getLinkedNode() {
        Class<?> cls = getClass();
        // Cached per class; NullSentinel marks a cached absent value.
        Object objectOfType = fieldReader.getObjectOfType(761243362, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            FieldReader2 nodeObject = fieldReader.getNodeObject(761243362);
            if (nodeObject != null) {
                objectOfType = new LinkedNode(null, nodeObject);
            } else {
                objectOfType = null;
            }
            // The result, null included, is stored under the same class and field key that the
            // lookup above uses.
            fieldReader.storeValue(cls, objectOfType, 761243362);
        }
        return (LinkedNode) objectOfType;
    }

    public LinkedDataNode(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
