/*
 * Adds nothing to ModelBase; the constructor forwards both arguments as given.
 */
package app.ui;

public final class ThreadStateAdapter extends ModelBase {
    public ThreadStateAdapter(ConfigKey configKey, TreeNode treeNode) {
        super(configKey, treeNode);
    }
}
