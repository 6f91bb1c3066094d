/*
 * Wraps a FieldReader2 and lazily exposes the child node under field id 1926580662 as a BlockNode,
 * checking the reader's cache before it calls getNodeObject. LazySegmentHolder reads the same
 * field id but wraps it as a SegmentNode.
 */
package app.ui;

public final class LazyBlockHolder extends ContentItem {
    // Reads the field once and caches the result on the field reader.
    public final BlockNode getBlock() {
        FieldReader2 obj = fieldReader;
        Class cls = getClass();
        Object cached = obj.getObjectOfType(1926580662, cls);
        BlockNode result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE becomes null, and other hits are cast straight to
            // BlockNode.
            BlockNode obj2 = (BlockNode) (cached == NullSentinel.INSTANCE ? null : cached);
            result = obj2;
        } else {
            FieldReader2 node = obj.getNodeObject(1926580662);
            if (node != null) {
                BlockNode wrapped = new BlockNode(null, node);
                result = wrapped;
            } else {
                BlockNode nullResult = null;
                result = nullResult;
            }
            obj.storeValue(cls, result, 1926580662);
        }
        return result;
    }

    public LazyBlockHolder(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
