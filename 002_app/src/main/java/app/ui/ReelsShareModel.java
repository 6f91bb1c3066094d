/*
 * Model over a component context and tree node that adds nothing to its base.
 */
package app.ui;

public final class ReelsShareModel extends ModelBase4 {
    public ReelsShareModel(ComponentContext3 componentContext, TreeNode4 node) {
        super(componentContext, node);
    }
}
