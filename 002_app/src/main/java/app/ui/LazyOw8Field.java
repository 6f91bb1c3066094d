/*
 * Exposes one child of the backing TreeNode4 as an Ow8Item, creating the wrapper on the first call
 * and storing it on that node for reuse.
 */
package app.ui;

public final class LazyOw8Field extends ModelBase4 {
    public final Ow8Item getOw8() {
        TreeNode4 treeNode4 = this.reader;
        Class<? extends ModelBase4> class_ = getClass();
        Object object = treeNode4.getObjectOfType(-343458613, class_);
        if (object != null) {
            // NullSentinel marks a cached null value
            if (object == NullSentinel.INSTANCE) {
                object = null;
            }
        } else {
            TreeNode4 treeNode42 = treeNode4.getNodeObject(-343458613);
            object = treeNode42 != null ? new Ow8Item(null, treeNode42) : null;
            // A null result is stored as well as a new item, under this class and the key read
            // above, so the two keys must match.
            treeNode4.storeValue(class_, object, -343458613);
        }
        return (Ow8Item)object;
    }

    public LazyOw8Field(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
