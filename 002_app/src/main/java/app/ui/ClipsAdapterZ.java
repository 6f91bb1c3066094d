/*
 * A ContentItem subtype with no added behavior; its constructor forwards both arguments unchanged.
 */
package app.ui;

public final class ClipsAdapterZ extends ContentItem {
    public ClipsAdapterZ(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
