/*
 * Wraps a FieldReader2 and lazily exposes the child node under field id -2018769517 as a
 * SectionNode. It checks the reader's cache before it calls getNodeObject, and on a miss it stores
 * the outcome, including a null outcome.
 */
package app.ui;

public final class LazySectionHolder extends ContentItem {
    // Reads the field once and caches the result on the field reader.
    public final SectionNode getSection() {
        FieldReader2 obj = fieldReader;
        Class cls = getClass();
        Object cached = obj.getObjectOfType(-2018769517, cls);
        SectionNode result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE maps to null, and other hits are cast without reading
            // the node again.
            SectionNode obj2 = (SectionNode) (cached == NullSentinel.INSTANCE ? null : cached);
            result = obj2;
        } else {
            FieldReader2 node = obj.getNodeObject(-2018769517);
            if (node != null) {
                // The wrapper gets a null config key and only the child reader.
                SectionNode wrapped = new SectionNode(null, node);
                result = wrapped;
            } else {
                SectionNode nullResult = null;
                result = nullResult;
            }
            obj.storeValue(cls, result, -2018769517);
        }
        return result;
    }

    public LazySectionHolder(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
