/*
 * Model under a fixed config key. fromConfig builds it from the given tree node's field at a fixed
 * id, not from the node itself.
 */
package app.ui;

public final class LinkedConfigNode extends ModelBase4 {
    public LinkedConfigNode(TreeNode4 node) {
        NullChecks.checkNotNull(node);
        super(CollectionUtils4.newConfigKey("itas-android", -1779737928), node);
    }

    public static LinkedConfigNode fromConfig(TreeNode4 treeNode) {
        return new LinkedConfigNode(treeNode.withFieldAt(-2005810305));
    }
}
