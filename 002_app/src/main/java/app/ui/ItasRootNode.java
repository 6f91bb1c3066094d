/*
 * Root model over a tree node, whose context is keyed by the fixed name itas-android. It lazily
 * creates a shared session from the child node under one key and caches it on the node per class,
 * null results included.
 */
package app.ui;

public final class ItasRootNode extends ModelBase4 {

    public ItasRootNode(TreeNode4 treenode) {
        super(CollectionUtils4.createKey("itas-android", -1152661131), treenode);

        // The check comes after super because Java requires the super call to run first.
        Preconditions.requireNonNull(treenode);
    }

    public final ItasAndroidSession getSharedSession() {
        TreeNode4 treenode = this.node;
        Class cls = getClass();
        // Cached per class; NullSentinel.INSTANCE stands for a cached null.
        Object cached = treenode.getCachedObject(-617021961, cls);
        ItasAndroidSession session = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // A miss with no child node leaves session null, and that null is still passed to
            // putCachedObject.
            TreeNode4 nodeObject = treenode.getNodeObject(-617021961);
            if (nodeObject != null) {
                session = new ItasAndroidSession(null, nodeObject);
            }
            cached = session;
            treenode.putCachedObject(cls, session, -617021961);
        }
        return (ItasAndroidSession) cached;
    }
}
