package app.ui;

/**
 * Tree-backed model exposing one optional child under a fixed field id as a MetaAccessorHolder,
 * created on first call and memoized on the node.
 */
public final class NestedHolder extends TreeModel {
    public final MetaAccessorHolder getItem() {
        TreeNode node = super.treeNode;
        Class<?> thisClass = getClass();
        // Same id as NestedAccessorHolder, kept apart in the cache by the class part of the key.
        Object result = node.getCached(1813098328, thisClass);
        if (result == null) {
            TreeNode nodeObject = node.getChildNode(1813098328);

            MetaAccessorHolder value = nodeObject != null ? new MetaAccessorHolder(null, nodeObject) : null;

            node.putCached(thisClass, value, 1813098328);
            result = value;
        } else if (result == CacheSentinel.NULL_VALUE) {
            result = null;
        }
        return (MetaAccessorHolder) result;
    }

    public NestedHolder(TreeContext tree, TreeNode node) {
        super(tree, node);
    }
}
