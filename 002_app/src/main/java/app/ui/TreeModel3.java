/*
 * A ModelBase4 with no extra members; its constructor only forwards its arguments.
 */
package app.ui;

public final class TreeModel3 extends ModelBase4  {
    public TreeModel3(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
