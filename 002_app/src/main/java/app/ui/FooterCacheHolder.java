/*
 * Lazily builds a FooterChildModel from one child node of the reader and caches it.
 */
package app.ui;

public final class FooterCacheHolder extends ModelBase4 {

    public FooterCacheHolder(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }

    /**
     * A cache hit returns the stored model, or null when the stored marker is NullSentinel. On a
     * miss, the node under the same key is wrapped if present, and the outcome, null included, is
     * stored for the next call.
     */
    public final FooterChildModel getCachedHelper() {
        Class<?> cls = getClass();
        Object objectOfType = this.reader.getObjectOfType(-1618876223, cls);
        FooterChildModel helper = null;
        if (objectOfType != null) {
            if (!(objectOfType == NullSentinel.instance)) {
                return (FooterChildModel) objectOfType;
            }
            return null;
        }
        FieldReader2 nodeObject = this.reader.getNodeObject(-1618876223);
        if (nodeObject != null) {
            helper = new FooterChildModel(null, nodeObject);
        }
        this.reader.storeValue(cls, helper, -1618876223);
        return helper;
    }
}
