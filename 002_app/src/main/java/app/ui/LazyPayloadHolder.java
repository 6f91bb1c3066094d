/*
 * Wraps a FieldReader2 and lazily exposes the child node under field id -1481959833 as a
 * PayloadNode. It checks the reader's cache before it calls getNodeObject. LazyContentHolder reads
 * this same field id as a ContentNode.
 */
package app.ui;

public final class LazyPayloadHolder extends ContentItem {
    // Reads the field once and caches the result on the field reader.
    public final PayloadNode getPayload() {
        FieldReader2 obj = fieldReader;
        Class cls = getClass();
        Object cached = obj.getObjectOfType(-1481959833, cls);
        PayloadNode result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE maps to null, and other hits are cast without another
            // read.
            PayloadNode obj2 = (PayloadNode) (cached == NullSentinel.INSTANCE ? null : cached);
            result = obj2;
        } else {
            FieldReader2 node = obj.getNodeObject(-1481959833);
            if (node != null) {
                // The wrapper gets a null config key and the child reader.
                PayloadNode wrapped = new PayloadNode(null, node);
                result = wrapped;
            } else {
                PayloadNode nullResult = null;
                result = nullResult;
            }
            obj.storeValue(cls, result, -1481959833);
        }
        return result;
    }

    public LazyPayloadHolder(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
