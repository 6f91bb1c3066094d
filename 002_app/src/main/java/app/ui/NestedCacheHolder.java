/*
 * Lazily wraps one child node of the reader in a FooterCacheHolder and caches that holder.
 */
package app.ui;

public final class NestedCacheHolder extends ModelBase4 {

    public NestedCacheHolder(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }

    /**
     * The lookup passes the integer key and this runtime class. NullSentinel maps to null and any
     * other hit is cast. A miss builds a FooterCacheHolder with a null context on the child node,
     * then stores it, even when null, under the same key.
     */
    public final FooterCacheHolder getNestedHolder() {
        Class<?> cls = getClass();
        Object objectOfType = this.reader.getObjectOfType(1274758829, cls);
        FooterCacheHolder holder = null;
        if (objectOfType != null) {
            if (!(objectOfType == NullSentinel.instance)) {
                return (FooterCacheHolder) objectOfType;
            }
            return null;
        }
        FieldReader2 nodeObject = this.reader.getNodeObject(1274758829);
        if (nodeObject != null) {
            holder = new FooterCacheHolder(null, nodeObject);
        }
        this.reader.storeValue(cls, holder, 1274758829);
        return holder;
    }
}
