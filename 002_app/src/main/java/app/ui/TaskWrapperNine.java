/*
 * Final ModelBase4 subtype whose constructor forwards context and error unchanged.
 */
package app.ui;

public final class TaskWrapperNine extends ModelBase4 {
    public TaskWrapperNine(ComponentContext3 c, TreeNode4 error) {
        super(c, error);
    }
}
