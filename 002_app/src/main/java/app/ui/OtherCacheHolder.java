/*
 * Lazily builds an OtherEntryModel from one child node of the reader and caches it.
 */
package app.ui;

public final class OtherCacheHolder extends ModelBase4 {

    public OtherCacheHolder(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }

    /**
     * A cached NullSentinel yields null, and any other cached object is returned as is. Otherwise
     * the node at the key is wrapped, if found, and stored, null included, so the reader is asked
     * once per key and class.
     */
    public final OtherEntryModel getOtherHelper() {
        Class<?> cls = getClass();
        Object objectOfType = this.reader.getObjectOfType(283678192, cls);
        OtherEntryModel helper = null;
        if (objectOfType != null) {
            if (!(objectOfType == NullSentinel.instance)) {
                return (OtherEntryModel) objectOfType;
            }
            return null;
        }
        FieldReader2 nodeObject = this.reader.getNodeObject(283678192);
        if (nodeObject != null) {
            helper = new OtherEntryModel(null, nodeObject);
        }
        this.reader.storeValue(cls, helper, 283678192);
        return helper;
    }
}
