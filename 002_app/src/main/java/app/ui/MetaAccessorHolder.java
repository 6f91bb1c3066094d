package app.ui;

/**
 * Tree-backed model exposing one optional child under a fixed field id as a MetaAccessor, built
 * once and memoized on the node.
 */
public final class MetaAccessorHolder extends TreeModel {
    public final MetaAccessor getItem() {
        TreeNode node = super.treeNode;
        Class<?> thisClass = getClass();
        // NestedAccessor reads the same field id; because the cache key also includes the class,
        // the two cached entries stay separate.
        Object result = node.getCached(-1221270899, thisClass);
        if (result == null) {
            TreeNode nodeObject = node.getChildNode(-1221270899);

            MetaAccessor value = nodeObject != null ? new MetaAccessor(null, nodeObject) : null;

            node.putCached(thisClass, value, -1221270899);
            result = value;
        } else if (result == CacheSentinel.NULL_VALUE) {
            result = null;
        }
        return (MetaAccessor) result;
    }

    public MetaAccessorHolder(TreeContext tree, TreeNode node) {
        super(tree, node);
    }
}
