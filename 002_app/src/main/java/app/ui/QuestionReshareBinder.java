/*
 * Binder whose constructor only forwards context and tree node upward.
 */
package app.ui;

public final class QuestionReshareBinder extends ModelBase4 {
    public QuestionReshareBinder(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
