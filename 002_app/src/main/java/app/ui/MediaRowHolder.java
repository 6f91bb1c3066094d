package app.ui;

/**
 * Adds nothing to ModelBase4; all state comes through the constructor.
 */
public final class MediaRowHolder extends ModelBase4 {
    public MediaRowHolder(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
