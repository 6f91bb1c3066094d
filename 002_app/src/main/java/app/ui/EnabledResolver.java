/*
 * isEnabled narrows the tree node to one fixed field, wraps it in this model under its config key,
 * and lets BoolResolver produce the boolean answer.
 */
package app.ui;

public final class EnabledResolver extends ModelBase4 {
    public EnabledResolver(TreeNode4 node) {
        NullChecks.checkNotNull(node);
        super(CollectionUtils4.newConfigKey("itas-android", -2079316790), node);
    }

    public static boolean isEnabled(TreeNode4 treeNode) {
        return BoolResolver.resolve(new EnabledResolver(treeNode.withFieldAt(41802542)));
    }
}
