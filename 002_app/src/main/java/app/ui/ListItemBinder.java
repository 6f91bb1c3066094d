/*
 * Passes both constructor arguments to ModelBase4 and holds a shared BinderConfig built from 0.
 */
package app.ui;

public final class ListItemBinder extends ModelBase4 {
    public static final BinderConfig DEFAULT_CONFIG = new BinderConfig(0);

    public ListItemBinder(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
