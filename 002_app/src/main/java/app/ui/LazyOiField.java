/*
 * Exposes one child of the backing TreeNode4 as an OiItem, creating the wrapper on the first call
 * and storing it on that node for reuse.
 */
package app.ui;

public final class LazyOiField extends ModelBase4 {
    public final OiItem getOi() {
        TreeNode4 treeNode4 = this.reader;
        Class<? extends ModelBase4> class_ = getClass();
        Object object = treeNode4.getObjectOfType(283678192, class_);
        if (object != null) {
            // NullSentinel marks a cached null value
            if (object == NullSentinel.INSTANCE) {
                object = null;
            }
        } else {
            TreeNode4 treeNode42 = treeNode4.getNodeObject(283678192);
            object = treeNode42 != null ? new OiItem(null, treeNode42) : null;
            // A null result is stored as well as a new item, under this class and the key read
            // above, so the two keys must match.
            treeNode4.storeValue(class_, object, 283678192);
        }
        return (OiItem)object;
    }

    public LazyOiField(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
