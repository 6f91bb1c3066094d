/*
 * Adds a second lazy level. getContentHolder wraps the child reader at field id 283678192 in a
 * LazyContentHolder, and that holder's getContent then resolves the ContentNode. Reaching the
 * ContentNode takes two getter calls, and each call does its own cache check.
 */
package app.ui;

public final class LazyContentParent extends ContentItem {
    // Reads the field once and caches the result on the field reader.
    public final LazyContentHolder getContentHolder() {
        FieldReader2 obj = fieldReader;
        Class cls = getClass();
        Object cached = obj.getObjectOfType(283678192, cls);
        LazyContentHolder result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE yields null, so callers must null-check before they
            // chain getContent.
            LazyContentHolder obj2 = (LazyContentHolder) (cached == NullSentinel.INSTANCE ? null : cached);
            result = obj2;
        } else {
            FieldReader2 node = obj.getNodeObject(283678192);
            if (node != null) {
                // The holder is built with a null config key and the child reader.
                LazyContentHolder wrapped = new LazyContentHolder(null, node);
                result = wrapped;
            } else {
                LazyContentHolder nullResult = null;
                result = nullResult;
            }
            obj.storeValue(cls, result, 283678192);
        }
        return result;
    }

    public LazyContentParent(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
