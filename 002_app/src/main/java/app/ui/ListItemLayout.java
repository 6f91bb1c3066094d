/*
 * Passes both constructor arguments to ModelBase4 and holds a shared LayoutConfig built from 0.
 */
package app.ui;

public final class ListItemLayout extends ModelBase4 {
    public static final LayoutConfig DEFAULT_CONFIG = new LayoutConfig(0);

    public ListItemLayout(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
