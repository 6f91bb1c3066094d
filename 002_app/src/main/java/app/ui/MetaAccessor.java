package app.ui;

/**
 * Tree-backed model exposing one optional child node, under a fixed field id, as a MetaItemModel
 * that is built on first call and memoized on the node.
 */
public final class MetaAccessor extends TreeModel {
    public final MetaItemModel getItem() {
        TreeNode node = super.treeNode;
        Class<?> thisClass = getClass();
        Object result = node.getCached(-398367627, thisClass);
        if (result == null) {
            TreeNode nodeObject = node.getChildNode(-398367627);

            // A missing child gives null, and that null is cached as well.
            MetaItemModel value = nodeObject != null ? new MetaItemModel(null, nodeObject) : null;

            node.putCached(thisClass, value, -398367627);
            result = value;
        } else if (result == CacheSentinel.NULL_VALUE) {
            result = null;
        }
        return (MetaItemModel) result;
    }

    public MetaAccessor(TreeContext tree, TreeNode node) {
        super(tree, node);
    }
}
