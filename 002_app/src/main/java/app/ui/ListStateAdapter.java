/*
 * ModelBase subclass passing its config key and tree node to the base constructor unchanged.
 */
package app.ui;

public final class ListStateAdapter extends ModelBase {
    public ListStateAdapter(ConfigKey configKey, TreeNode treeNode) {
        super(configKey, treeNode);
    }
}
