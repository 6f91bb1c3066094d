/*
 * Tree-backed model that lazily resolves a nested ShopEverythingNestedHolderTwo and a
 * ShopEverythingSectionNode from its tree node. Each getter first checks the value cached on the
 * tree for this class and key, treating NullSentinel.INSTANCE as a cached null. Only on a miss
 * does it wrap the child node found under the same key. The computed value, null included, is
 * stored back, so later cache hits return the same instance.
 */
package app.ui;

public final class ShopEverythingNestedHolderThree extends ModelBase4 {
    public ShopEverythingNestedHolderThree(ComponentContext3 ctx, TreeNode4 node) {
        super(ctx, node);
    }

    public final ShopEverythingNestedHolderTwo getNestedHolderTwo() {
        TreeNode4 node = this.treeNode;
        Class cls = getClass();

        Object obj = node.getObjectOfType(-343458613, cls);
        ShopEverythingNestedHolderTwo result;

        if (obj != null) {
            result = obj == NullSentinel.INSTANCE ? null : (ShopEverythingNestedHolderTwo) obj;
        } else {
            TreeNode4 childNode = node.getNodeObject(-343458613);
            if (childNode != null) {
                // The nested holder gets a null context. Its own getters resolve their children
                // with the same cache-on-tree pattern.
                result = new ShopEverythingNestedHolderTwo((ComponentContext3) null, childNode);
            } else {
                result = null;
            }
            node.storeValue(cls, result, -343458613);
        }

        return result;
    }

    public final ShopEverythingSectionNode getSectionNode() {
        TreeNode4 node = this.treeNode;
        Class cls = getClass();

        Object obj = node.getObjectOfType(384096265, cls);
        ShopEverythingSectionNode result;

        if (obj != null) {
            result = obj == NullSentinel.INSTANCE ? null : (ShopEverythingSectionNode) obj;
        } else {
            TreeNode4 childNode = node.getNodeObject(384096265);
            if (childNode != null) {
                result = new ShopEverythingSectionNode((ComponentContext3) null, childNode);
            } else {
                result = null;
            }

            // A null result is stored as well, so an absent section is recorded in the cache just
            // like a present one.
            node.storeValue(cls, result, 384096265);
        }

        return result;
    }
}
