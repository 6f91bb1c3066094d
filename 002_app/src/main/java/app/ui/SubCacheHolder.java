/*
 * Lazily builds a SubEntryModel from one child node of the reader and caches it.
 */
package app.ui;

public final class SubCacheHolder extends ModelBase4 {

    public SubCacheHolder(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }

    /**
     * The reader's cache is consulted first by key and class, with NullSentinel read as null. Only
     * on a miss is the node fetched and wrapped, and the result, null included, is stored under
     * that key.
     */
    public final SubEntryModel getSubHelper() {
        Class<?> cls = getClass();
        Object objectOfType = this.reader.getObjectOfType(283678192, cls);
        SubEntryModel helper = null;
        if (objectOfType != null) {
            if (!(objectOfType == NullSentinel.instance)) {
                return (SubEntryModel) objectOfType;
            }
            return null;
        }
        FieldReader2 nodeObject = this.reader.getNodeObject(283678192);
        if (nodeObject != null) {
            helper = new SubEntryModel(null, nodeObject);
        }
        this.reader.storeValue(cls, helper, 283678192);
        return helper;
    }
}
