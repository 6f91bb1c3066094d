/*
 * Exposes the child node under key -823445795 as a LazyPbpListField, so callers chain
 * getQyu().getPbpList() across two lazily cached levels.
 */
package app.ui;

public final class LazyQyuField extends ModelBase4 {
    public final LazyPbpListField getQyu() {
        TreeNode4 treeNode4 = this.reader;
        Class<? extends ModelBase4> class_ = getClass();
        Object object = treeNode4.getObjectOfType(-823445795, class_);
        if (object != null) {
            // NullSentinel marks a cached null value
            if (object == NullSentinel.INSTANCE) {
                object = null;
            }
        } else {
            TreeNode4 treeNode42 = treeNode4.getNodeObject(-823445795);
            // The nested field gets a null context and the child node as its reader; its own list
            // is built only when getPbpList runs.
            object = treeNode42 != null ? new LazyPbpListField(null, treeNode42) : null;
            treeNode4.storeValue(class_, object, -823445795);
        }
        return (LazyPbpListField)object;
    }

    public LazyQyuField(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
