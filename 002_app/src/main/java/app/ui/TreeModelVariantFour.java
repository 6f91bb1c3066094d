/*
 * Passes its component context and tree node straight to ModelBase4.
 */
package app.ui;

public final class TreeModelVariantFour extends ModelBase4 {
    public TreeModelVariantFour(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
