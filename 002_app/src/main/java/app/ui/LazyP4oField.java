/*
 * Exposes one child of the backing TreeNode4 as a P4oItem, creating the wrapper on the first call
 * and storing it on that node for reuse.
 */
package app.ui;

public final class LazyP4oField extends ModelBase4 {
    public final P4oItem getP4o() {
        TreeNode4 treeNode4 = this.reader;
        Class<? extends ModelBase4> class_ = getClass();
        Object object = treeNode4.getObjectOfType(3599307, class_);
        if (object != null) {
            // NullSentinel marks a cached null value
            if (object == NullSentinel.INSTANCE) {
                object = null;
            }
        } else {
            TreeNode4 treeNode42 = treeNode4.getNodeObject(3599307);
            object = treeNode42 != null ? new P4oItem(null, treeNode42) : null;
            // A null result is stored as well as a new item, under this class and the key read
            // above, so the two keys must match.
            treeNode4.storeValue(class_, object, 3599307);
        }
        return (P4oItem)object;
    }

    public LazyP4oField(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
