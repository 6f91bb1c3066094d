/*
 * Exposes one lazily built FrameModel, read through the item's FieldReader2 under key 283678192.
 */
package app.ui;

public final class FrameHolder3 extends ContentItem {
    /**
     * First asks the reader for a value cached for this class and key; NullSentinel.DEFAULT marks
     * a cached absence and comes back as null. On a miss it wraps the node object in a FrameModel,
     * or takes null when there is none, and stores that result with the reader under the same
     * class and key.
     */
    public final FrameModel getFrame() {
        FieldReader2 reader = this.reader;
        Class<?> cls = getClass();
        Object objectOfType = this.reader.getObjectOfType(283678192, cls);
        if (objectOfType != null) {
            objectOfType = objectOfType == NullSentinel.DEFAULT ? null : objectOfType;
        } else {
            FieldReader2 nodeObject = reader.getNodeObject(283678192);
            objectOfType = nodeObject != null ? new FrameModel(null, nodeObject) : null;
            reader.storeValue(cls, objectOfType, 283678192);
        }
        return (FrameModel) objectOfType;
    }

    public FrameHolder3(ConfigKey2 configKey2, FieldReader2 reader) {
        super(configKey2, reader);
    }
}
