/*
 * ModelBase4 subclass adding nothing; its constructor forwards context and tree upward.
 */
package app.ui;

public final class ComposeBindingFive extends ModelBase4 {
    public ComposeBindingFive(ComponentContext3 componentContext, TreeNode4 tree) {
        super(componentContext, tree);
    }
}
