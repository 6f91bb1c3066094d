/*
 * Wraps a tree node and lazily builds a shared sync object from the child node stored under one
 * fixed key. The result is cached on the node per class, so later calls reuse the first result.
 */
package app.ui;

public final class CachedSyncNode extends ModelBase4 {

    public static final SyncNodeFactory FACTORY = new SyncNodeFactory(0);

    public CachedSyncNode(ComponentContext3 componentContext, TreeNode4 treenode) {
        super(componentContext, treenode);
    }

    public final ItasAndroidSync getSharedSync() {
        TreeNode4 treenode = this.node;
        Class cls = getClass();
        // Cached per class; NullSentinel.INSTANCE stands for a cached null.
        Object cached = treenode.getCachedObject(1032217916, cls);
        ItasAndroidSync sync = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss with no child node, sync stays null, and that null is still handed to
            // putCachedObject.
            TreeNode4 nodeObject = treenode.getNodeObject(1032217916);
            if (nodeObject != null) {
                sync = new ItasAndroidSync(null, nodeObject);
            }
            cached = sync;
            // Storing the result here is what lets the next call take the cached branch and skip
            // the lookup.
            treenode.putCachedObject(cls, sync, 1032217916);
        }
        return (ItasAndroidSync) cached;
    }
}
