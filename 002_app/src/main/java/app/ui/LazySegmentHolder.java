/*
 * Wraps a FieldReader2 and lazily exposes the child node under field id 1926580662 as a
 * SegmentNode. It checks the reader's cache before it calls getNodeObject. LazyBlockHolder reads
 * this same field id as a BlockNode.
 */
package app.ui;

public final class LazySegmentHolder extends ContentItem {
    // Reads the field once and caches the result on the field reader.
    public final SegmentNode getSegment() {
        FieldReader2 obj = fieldReader;
        Class cls = getClass();
        Object cached = obj.getObjectOfType(1926580662, cls);
        SegmentNode result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE maps to null, and other hits are cast without another
            // read.
            SegmentNode obj2 = (SegmentNode) (cached == NullSentinel.INSTANCE ? null : cached);
            result = obj2;
        } else {
            FieldReader2 node = obj.getNodeObject(1926580662);
            if (node != null) {
                // The wrapper gets a null config key and the child reader.
                SegmentNode wrapped = new SegmentNode(null, node);
                result = wrapped;
            } else {
                SegmentNode nullResult = null;
                result = nullResult;
            }
            obj.storeValue(cls, result, 1926580662);
        }
        return result;
    }

    public LazySegmentHolder(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
