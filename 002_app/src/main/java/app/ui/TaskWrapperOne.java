/*
 * Final ModelBase4 subtype whose constructor forwards context and error unchanged.
 */
package app.ui;

public final class TaskWrapperOne extends ModelBase4 {
    public TaskWrapperOne(ComponentContext3 c, TreeNode4 error) {
        super(c, error);
    }
}
