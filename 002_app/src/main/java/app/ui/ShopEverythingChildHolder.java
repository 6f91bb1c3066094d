/*
 * Tree-backed model whose getChildNode lazily wraps one child node and caches the result on the
 * tree under this class and an integer key. On a cache miss it wraps the child found under the
 * same key, or takes null when there is none, and stores that value. Later calls return the cached
 * value, reading NullSentinel.INSTANCE as null.
 */
package app.ui;

public final class ShopEverythingChildHolder extends ModelBase4 {
    public ShopEverythingChildHolder(ComponentContext3 ctx, TreeNode4 node) {
        super(ctx, node);
    }

    public final ShopEverythingChildNode getChildNode() {
        TreeNode4 tree = this.treeNode;
        Class cls = getClass();
        Object obj = tree.getObjectOfType(640623642, cls);
        ShopEverythingChildNode result;

        if (obj != null) {
            result = obj == NullSentinel.INSTANCE ? null : (ShopEverythingChildNode) obj;
        } else {
            TreeNode4 nestedNode = tree.getNodeObject(640623642);
            if (nestedNode != null) {
                result = new ShopEverythingChildNode(null, nestedNode);
            } else {
                result = null;
            }
            tree.storeValue(cls, result, 640623642);
        }
        return result;
    }
}
