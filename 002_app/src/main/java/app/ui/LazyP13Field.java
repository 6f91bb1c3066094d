/*
 * Exposes one child of the backing TreeNode4 as a P13Item, creating the wrapper on the first call
 * and storing it on that node for reuse.
 */
package app.ui;

public final class LazyP13Field extends ModelBase4 {
    public final P13Item getP13() {
        TreeNode4 treeNode4 = this.reader;
        Class<? extends ModelBase4> class_ = getClass();
        Object object = treeNode4.getObjectOfType(-1513490504, class_);
        if (object != null) {
            // NullSentinel marks a cached null value
            if (object == NullSentinel.INSTANCE) {
                object = null;
            }
        } else {
            TreeNode4 treeNode42 = treeNode4.getNodeObject(-1513490504);
            object = treeNode42 != null ? new P13Item(null, treeNode42) : null;
            // A null result is stored as well as a new item, under this class and the key read
            // above, so the two keys must match.
            treeNode4.storeValue(class_, object, -1513490504);
        }
        return (P13Item)object;
    }

    public LazyP13Field(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
