/*
 * Model that only forwards its context and node to ModelBase4 and exposes a shared SpecFactory.
 */
package app.ui;

public final class EmptyStateSpecTwo extends ModelBase4 {
    public static final SpecFactory EMPTY_FACTORY = new SpecFactory(0);

    public EmptyStateSpecTwo(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
