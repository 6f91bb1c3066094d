/*
 * Model over a tree node under a fixed config key. getAccessor wraps the node found at one fixed
 * field in a new CachedListAccessor with its own key on every call.
 */
package app.ui;

public final class ChildAccessorNode extends ModelBase4 {
    public ChildAccessorNode(TreeNode4 node) {
        NullChecks.checkNotNull(node);
        super(CollectionUtils4.newConfigKey("itas-android", 157907942), node);
    }

    public final CachedListAccessor getAccessor() {

        TreeNode4 fooItem = ViewUtils.getNodeAt(this.node, 1641817534);

        return new CachedListAccessor(CollectionUtils4.newConfigKey("itas-android", -1696944650), fooItem);
    }
}
