/*
 * Lazily wraps the child under key -265534876 as a CachedPenEntryListField, whose own getter then
 * builds the PenEntry list, and caches that wrapper on the backing node under this class.
 */
package app.ui;

public final class CachedPenEntryListParentField extends ModelBase4 {
    public final CachedPenEntryListField getCachedPenEntryListParent() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(-265534876, clazz);
        if (obj != null) {
            // A stored NullSentinel is returned as null.
            return (CachedPenEntryListField) (obj == NullSentinel.INSTANCE ? null : obj);
        }
        TreeNode4 childNode = node.getNodeObject(-265534876);
        CachedPenEntryListField field = childNode != null ? new CachedPenEntryListField(null, childNode) : null;
        this.node.storeValue(clazz, field, -265534876);
        return field;
    }

    public CachedPenEntryListParentField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
