/*
 * Lazily builds a ChildEntryModel from one child node of the reader and caches it.
 */
package app.ui;

public final class ChildCacheHolder extends ModelBase4 {

    public ChildCacheHolder(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }

    /**
     * Checks the reader's cache under the integer key and this runtime class first, turning
     * NullSentinel into null. On a miss it wraps the node at that key, if one exists, and stores
     * the result, even null, so later calls hit the cache.
     */
    public final ChildEntryModel getChildHelper() {
        Class<?> cls = getClass();
        Object objectOfType = this.reader.getObjectOfType(283678192, cls);
        ChildEntryModel helper = null;
        if (objectOfType != null) {
            if (!(objectOfType == NullSentinel.instance)) {
                return (ChildEntryModel) objectOfType;
            }
            return null;
        }
        FieldReader2 nodeObject = this.reader.getNodeObject(283678192);
        if (nodeObject != null) {
            helper = new ChildEntryModel(null, nodeObject);
        }
        this.reader.storeValue(cls, helper, 283678192);
        return helper;
    }
}
