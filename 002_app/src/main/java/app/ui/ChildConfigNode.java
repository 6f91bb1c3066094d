/*
 * Model under a fixed config key. fromConfig builds it from the given tree node's field at a fixed
 * id, not from the node itself.
 */
package app.ui;

public final class ChildConfigNode extends ModelBase4 {
    public ChildConfigNode(TreeNode4 node) {
        NullChecks.checkNotNull(node);
        super(CollectionUtils4.newConfigKey("itas-android", -578671903), node);
    }

    public static ChildConfigNode fromConfig(TreeNode4 treeNode) {
        return new ChildConfigNode(treeNode.withFieldAt(2068383626));
    }
}
