/*
 * Wraps a FieldReader2 and lazily exposes the child node under field id 290626882 as a DetailNode.
 * It checks the reader's cache before it calls getNodeObject, and on a miss it stores the outcome,
 * including a null outcome.
 */
package app.ui;

public final class LazyDetailHolder extends ContentItem {
    // Reads the field once and caches the result on the field reader.
    public final DetailNode getDetail() {
        FieldReader2 obj = fieldReader;
        Class cls = getClass();
        Object cached = obj.getObjectOfType(290626882, cls);
        DetailNode result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE maps to null, and other hits are cast without reading
            // the node again.
            DetailNode obj2 = (DetailNode) (cached == NullSentinel.INSTANCE ? null : cached);
            result = obj2;
        } else {
            FieldReader2 node = obj.getNodeObject(290626882);
            if (node != null) {
                // The wrapper gets a null config key and only the child reader.
                DetailNode wrapped = new DetailNode(null, node);
                result = wrapped;
            } else {
                DetailNode nullResult = null;
                result = nullResult;
            }
            obj.storeValue(cls, result, 290626882);
        }
        return result;
    }

    public LazyDetailHolder(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
