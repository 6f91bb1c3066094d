/*
 * ModelBase4 subclass adding nothing; context and tree go straight to super.
 */
package app.ui;

public final class ComposeBindingSix extends ModelBase4 {
    public ComposeBindingSix(ComponentContext3 componentContext, TreeNode4 tree) {
        super(componentContext, tree);
    }
}
