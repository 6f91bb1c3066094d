/*
 * Passes its component context and tree node straight to ModelBase4.
 */
package app.ui;

public final class TreeModelVariantSeven extends ModelBase4 {
    public TreeModelVariantSeven(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
