/*
 * Adds nothing to ModelBase4; the context and tree node pass through unchanged.
 */
package app.ui;

public final class TreeModel extends ModelBase4  {
    public TreeModel(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
