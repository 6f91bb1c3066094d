/*
 * Exposes one child of the backing TreeNode4 as a ClipsAdapterW, creating the wrapper on the first
 * call and storing it on that node for reuse.
 */
package app.ui;

public final class LazyP2wField extends ModelBase4 {
    public final ClipsAdapterW getP2w() {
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
            object = treeNode42 != null ? new ClipsAdapterW(null, treeNode42) : null;
            // A null result is stored as well as a new wrapper, under this class and the key read
            // above, so the two keys must match.
            treeNode4.storeValue(class_, object, 3599307);
        }
        return (ClipsAdapterW)object;
    }

    public LazyP2wField(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
