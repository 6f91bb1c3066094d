/*
 * A ModelBase4 subtype whose constructor only forwards its config key and tree node.
 */
package app.ui;

public final class FeedRowHolderA extends ModelBase4 {
    public FeedRowHolderA(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
