/*
 * Model wrapper whose constructor rejects a null node and pairs the node with a fixed config key.
 */
package app.ui;

public final class ItasSubNodeE extends ModelBase4 {
    public ItasSubNodeE(TreeNode4 treeNode4) {
        super(CollectionUtils4.createConfigKey("itas-android", -917017264), requireNode(treeNode4));
    }

    private static TreeNode4 requireNode(TreeNode4 treeNode4) {
        ArgChecks.requireNonNull(treeNode4);
        return treeNode4;
    }
}
