/*
 * Wraps a FieldReader2 and lazily exposes the child node under field id -1481959833 as a
 * ContentNode. It checks the reader's cache before it calls getNodeObject. LazyPayloadHolder reads
 * this same field id as a PayloadNode.
 */
package app.ui;

public final class LazyContentHolder extends ContentItem {
    // Reads the field once and caches the result on the field reader.
    public final ContentNode getContent() {
        FieldReader2 obj = fieldReader;
        Class cls = getClass();
        Object cached = obj.getObjectOfType(-1481959833, cls);
        ContentNode result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE maps to null, and other hits are cast without another
            // read.
            ContentNode obj2 = (ContentNode) (cached == NullSentinel.INSTANCE ? null : cached);
            result = obj2;
        } else {
            FieldReader2 node = obj.getNodeObject(-1481959833);
            if (node != null) {
                // The wrapper gets a null config key and the child reader.
                ContentNode wrapped = new ContentNode(null, node);
                result = wrapped;
            } else {
                ContentNode nullResult = null;
                result = nullResult;
            }
            obj.storeValue(cls, result, -1481959833);
        }
        return result;
    }

    public LazyContentHolder(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
