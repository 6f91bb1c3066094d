/*
 * Passes its component context and tree node straight to ModelBase4.
 */
package app.ui;

public final class TreeModelVariantFive extends ModelBase4 {
    public TreeModelVariantFive(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
