/*
 * Model under a fixed config key. fromConfig builds it from the given tree node's field at a fixed
 * id, not from the node itself.
 */
package app.ui;

public final class NestedConfigNode extends ModelBase4 {
    public NestedConfigNode(TreeNode4 node) {
        NullChecks.checkNotNull(node);
        super(CollectionUtils4.newConfigKey("itas-android", 1625877574), node);
    }

    public static NestedConfigNode fromConfig(TreeNode4 treeNode) {
        return new NestedConfigNode(treeNode.withFieldAt(952137290));
    }
}
