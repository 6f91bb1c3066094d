/*
 * Passes its component context and tree node straight to ModelBase4's constructor, adding nothing.
 */
package app.ui;

public final class FrameTransform extends ModelBase4 {
    public FrameTransform(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
