package app.ui;

/**
 * Tree-backed model exposing one optional child under a fixed field id as a SingleItemModel, built
 * once and memoized on the node.
 */
public final class SingleAccessor extends TreeModel {
    public final SingleItemModel getItem() {
        TreeNode node = super.treeNode;
        Class<?> thisClass = getClass();
        // MetaAccessor reads the same id; the class in the cache key keeps the two results apart.
        Object result = node.getCached(-398367627, thisClass);
        if (result == null) {
            TreeNode nodeObject = node.getChildNode(-398367627);

            SingleItemModel value = nodeObject != null ? new SingleItemModel(null, nodeObject) : null;

            node.putCached(thisClass, value, -398367627);
            result = value;
        } else if (result == CacheSentinel.NULL_VALUE) {
            result = null;
        }
        return (SingleItemModel) result;
    }

    public SingleAccessor(TreeContext tree, TreeNode node) {
        super(tree, node);
    }
}
