/*
 * A model type that passes its config key and tree node straight to ModelBase4 and adds nothing
 * else.
 */
package app.ui;

public final class FeedHeaderHolder extends ModelBase4 {
    public FeedHeaderHolder(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
