/*
 * Exposes one child of the backing TreeNode4 as an Oi5Item, creating the wrapper on the first call
 * and storing it on that node for reuse.
 */
package app.ui;

public final class LazyOi5Field extends ModelBase4 {
    public final Oi5Item getOi5() {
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
            object = treeNode42 != null ? new Oi5Item(null, treeNode42) : null;
            // A null result is stored as well as a new item, under this class and the key read
            // above, so the two keys must match.
            treeNode4.storeValue(class_, object, 283678192);
        }
        return (Oi5Item)object;
    }

    public LazyOi5Field(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
