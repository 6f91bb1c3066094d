/*
 * Tree-backed model giving lazy, cached access to a CachedPrimaryAccessor and a
 * CachedSecondaryAccessor built from child nodes of its tree node. Each getter starts with a null
 * result. It takes the cached object unless that object is NullSentinel.INSTANCE. On a cache miss
 * it wraps the child node under the same integer key and stores the outcome, null included, for
 * later calls.
 */
package app.ui;

public final class ShopEverythingNestedHolderTwo extends ModelBase4 {
    public ShopEverythingNestedHolderTwo(ComponentContext3 ctx, TreeNode4 node) {
        super(ctx, node);
    }

    public final CachedPrimaryAccessor getPrimaryAccessor() {
        TreeNode4 node = this.treeNode;
        Class cls = getClass();
        Object obj = node.getObjectOfType(-780321144, cls);
        // Starting at null lets both a sentinel hit and a missing child fall through to a null
        // return without an else branch.
        CachedPrimaryAccessor result = null;
        if (obj != null) {
            if (obj != NullSentinel.INSTANCE) {
                result = (CachedPrimaryAccessor) obj;
            }
        } else {
            TreeNode4 nested = node.getNodeObject(-780321144);
            if (nested != null) {
                result = new CachedPrimaryAccessor(null, nested);
            }
            // This is reached only on a cache miss, so a cached accessor is never replaced by a
            // new wrapper here.
            node.storeValue(cls, result, -780321144);
        }
        return result;
    }

    public final CachedSecondaryAccessor getSecondaryAccessor() {
        TreeNode4 node = this.treeNode;
        Class cls = getClass();
        Object obj = node.getObjectOfType(1082512652, cls);
        CachedSecondaryAccessor result = null;
        if (obj != null) {
            if (obj != NullSentinel.INSTANCE) {
                result = (CachedSecondaryAccessor) obj;
            }
        } else {
            TreeNode4 nested = node.getNodeObject(1082512652);
            if (nested != null) {
                result = new CachedSecondaryAccessor(null, nested);
            }
            node.storeValue(cls, result, 1082512652);
        }
        return result;
    }
}
