/*
 * Wraps a FieldReader2 and lazily exposes the child node under field id -485042458 as a
 * SummaryNode. It checks the reader's cache before it calls getNodeObject, and on a miss it stores
 * the outcome, including a null outcome.
 */
package app.ui;

public final class LazySummaryHolder extends ContentItem {
    // Reads the field once and caches the result on the field reader.
    public final SummaryNode getSummary() {
        FieldReader2 obj = fieldReader;
        Class cls = getClass();
        Object cached = obj.getObjectOfType(-485042458, cls);
        SummaryNode result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE maps to null, and other hits are cast without reading
            // the node again.
            SummaryNode obj2 = (SummaryNode) (cached == NullSentinel.INSTANCE ? null : cached);
            result = obj2;
        } else {
            FieldReader2 node = obj.getNodeObject(-485042458);
            if (node != null) {
                // The wrapper gets a null config key and only the child reader.
                SummaryNode wrapped = new SummaryNode(null, node);
                result = wrapped;
            } else {
                SummaryNode nullResult = null;
                result = nullResult;
            }
            obj.storeValue(cls, result, -485042458);
        }
        return result;
    }

    public LazySummaryHolder(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
