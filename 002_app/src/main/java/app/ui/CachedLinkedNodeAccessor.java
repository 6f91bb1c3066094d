/*
 * Builds a LinkedNodeModel for one optional node field on first use and caches it on the tree
 * node, so later calls return the cached result without rebuilding it.
 */
package app.ui;

public final class CachedLinkedNodeAccessor extends ModelBase4 {
    public final LinkedNodeModel getLinkedNode() {
        TreeNode4 treeNode4 = treeNode;
        Class<?> cls = getClass();
        Object obj = treeNode4.getObjectOfType(-118047050, cls);
        LinkedNodeModel model = null;
        if (obj != null) {
            // a cached null value is stored as a marker object
            if (obj == CachedNull.INSTANCE) {
                obj = null;
            }
        } else {
            // On a cache miss the field is read as optional, so an absent field yields a null
            // model rather than an error.
            TreeNode4 child = treeNode4.getOptionalNodeField(-118047050);
            if (child != null) {
                model = new LinkedNodeModel(null, child);
            }
            obj = model;
            // The model, or null when the field is absent, is stored under the same key and class
            // that the lookup above reads.
            treeNode4.storeValue(cls, model, -118047050);
        }
        return (LinkedNodeModel) obj;
    }

    public CachedLinkedNodeAccessor(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
