/*
 * Exposes a ScrollCacheModel built lazily from the reader's node object under key -450608187.
 */
package app.ui;

public final class ScrollCacheHolder extends ContentItem {
    /**
     * Follows the same cache pattern as the frame holder. A cached NullSentinel.DEFAULT comes back
     * as null. A miss wraps the node object, or yields null when there is none, and the result is
     * stored with the reader under this class and key.
     */
    public final ScrollCacheModel getScrollCache() {
        FieldReader2 reader = this.reader;
        Class<?> cls = getClass();
        Object objectOfType = this.reader.getObjectOfType(-450608187, cls);
        if (objectOfType != null) {
            objectOfType = objectOfType == NullSentinel.DEFAULT ? null : objectOfType;
        } else {
            FieldReader2 nodeObject = reader.getNodeObject(-450608187);
            objectOfType = nodeObject != null ? new ScrollCacheModel(null, nodeObject) : null;
            reader.storeValue(cls, objectOfType, -450608187);
        }
        return (ScrollCacheModel) objectOfType;
    }

    public ScrollCacheHolder(ConfigKey2 configKey2, FieldReader2 reader) {
        super(configKey2, reader);
    }
}
