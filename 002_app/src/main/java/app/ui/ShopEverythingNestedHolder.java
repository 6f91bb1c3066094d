/*
 * Tree-backed model that exposes two lazily built children, a BannerAdapter and a
 * ShopEverythingDetailNode, each under its own integer key. Both getters follow the same pattern.
 * They read the object stored on the tree for this class and key, and map NullSentinel.INSTANCE to
 * null. On a miss they wrap the child tree node, or take null when it is absent, and store the
 * result so later calls reuse it.
 */
package app.ui;

public final class ShopEverythingNestedHolder extends ModelBase4 {
    public ShopEverythingNestedHolder(ComponentContext3 ctx, TreeNode4 node) {
        super(ctx, node);
    }

    public final BannerAdapter getBannerAdapter() {
        TreeNode4 node = this.treeNode;
        Class cls = getClass();
        Object obj = node.getObjectOfType(1733297704, cls);
        BannerAdapter result;
        if (obj != null) {
            result = (obj == NullSentinel.INSTANCE) ? null : (BannerAdapter) obj;
        } else {
            TreeNode4 nested = node.getNodeObject(1733297704);
            // The wrapper is built with a null context and only the child node.
            result = nested != null ? new BannerAdapter((ComponentContext3) null, nested) : null;
            // The result is stored even when it is null, so a missing child is recorded too.
            node.storeValue(cls, result, 1733297704);
        }
        return result;
    }

    public final ShopEverythingDetailNode getDetailNode() {
        TreeNode4 node = this.treeNode;
        Class cls = getClass();
        Object obj = node.getObjectOfType(-1806994268, cls);
        ShopEverythingDetailNode result;
        if (obj != null) {
            result = (obj == NullSentinel.INSTANCE) ? null : (ShopEverythingDetailNode) obj;
        } else {
            TreeNode4 nested = node.getNodeObject(-1806994268);
            result = nested != null ? new ShopEverythingDetailNode((ComponentContext3) null, nested) : null;
            node.storeValue(cls, result, -1806994268);
        }
        return result;
    }
}
