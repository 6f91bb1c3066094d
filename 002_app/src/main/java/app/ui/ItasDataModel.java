/*
 * Wraps a tree node in a model under one fixed config key.
 */
package app.ui;

public final class ItasDataModel extends ModelBase4 {
    public ItasDataModel(TreeNode4 treeNode4) {
        super(new ConfigKey2(EmptyList2.INSTANCE, 1224209204, "itas-android"), treeNode4);
    }
}
