/*
 * Reads a single child object from the tree node as an ItemValue, building it once and caching it
 * on the node.
 */
package app.ui;

public final class ItemHolder extends ModelBase4 {
    public final ItemValue getItem() {
        final TreeNode4 treeNode4 = treeNode;
        final Class<? extends ItemHolder> class1 = this.getClass();
        Object value = treeNode4.getObjectOfType(2018072713, class1);
        ItemValue m = null;
        if (value != null) {
            // NullSentinel is a cached null; a node without the child stores and returns null.
            if (value == NullSentinel.INSTANCE) {
                value = null;
            }
            m = (ItemValue)value;
        } else {
            final TreeNode4 nodeObject = treeNode4.getNodeObject(2018072713);
            if (nodeObject != null) {
                m = new ItemValue(null, nodeObject);
            }
            treeNode4.storeValue(class1, m, 2018072713);
        }
        return m;
    }

    public ItemHolder(final ComponentContext3 componentContext3, final TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
