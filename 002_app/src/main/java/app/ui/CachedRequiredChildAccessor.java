/*
 * Builds a RequiredChildModel for one node field that must be present, and caches it on the tree
 * node under the field key and this class.
 */
package app.ui;

public final class CachedRequiredChildAccessor extends ModelBase4 {
    public final RequiredChildModel getRequiredChild() {
        TreeNode4 treeNode4 = treeNode;
        Class<?> cls = getClass();
        Object obj = treeNode4.getObjectOfType(228267436, cls);
        Object result;
        if (obj != null) {
            // A cached hit is passed through unwrapCachedValue before the cast instead of being
            // cast directly.
            result = CollectionUtils4.unwrapCachedValue(obj);
        } else {
            TreeNode4 child = treeNode4.getNodeField(228267436);
            // The field is required, so this null check runs before any model is built or any
            // value is stored.
            Preconditions.requireNonNull(child);
            result = new RequiredChildModel(null, child);
            treeNode4.storeValue(cls, result, 228267436);
        }
        return (RequiredChildModel) result;
    }

    public CachedRequiredChildAccessor(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
