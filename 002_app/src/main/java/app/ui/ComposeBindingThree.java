/*
 * Empty ModelBase4 subclass whose constructor forwards its context and tree.
 */
package app.ui;

public final class ComposeBindingThree extends ModelBase4 {
    public ComposeBindingThree(ComponentContext3 componentContext, TreeNode4 tree) {
        super(componentContext, tree);
    }
}
