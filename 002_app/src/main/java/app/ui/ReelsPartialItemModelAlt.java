/*
 * Model type that only passes its context and tree node to ModelBase4.
 */
package app.ui;

public final class ReelsPartialItemModelAlt extends ModelBase4 {
    public ReelsPartialItemModelAlt(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
