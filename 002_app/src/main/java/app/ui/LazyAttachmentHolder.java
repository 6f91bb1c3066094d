/*
 * Wraps a FieldReader2 and lazily turns the child node under field id 104069929 into an
 * AttachmentNode. The getter asks the reader's cache first. On a miss it reads the node, wraps it,
 * and passes the outcome to storeValue, including a null outcome.
 */
package app.ui;

public final class LazyAttachmentHolder extends ContentItem {
    // Reads the field once and caches the result on the field reader.
    public final AttachmentNode getAttachment() {
        FieldReader2 obj = fieldReader;
        Class cls = getClass();
        Object cached = obj.getObjectOfType(104069929, cls);
        AttachmentNode result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE is returned as null, and any other hit is cast and
            // returned without reading the node again.
            AttachmentNode obj2 = (AttachmentNode) (cached == NullSentinel.INSTANCE ? null : cached);
            result = obj2;
        } else {
            FieldReader2 node = obj.getNodeObject(104069929);
            if (node != null) {
                // The wrapper gets a null config key and only the child reader.
                AttachmentNode wrapped = new AttachmentNode(null, node);
                result = wrapped;
            } else {
                AttachmentNode nullResult = null;
                result = nullResult;
            }
            obj.storeValue(cls, result, 104069929);
        }
        return result;
    }

    public LazyAttachmentHolder(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
