/*
 * Model that only forwards its context and node to ModelBase4 and exposes a shared
 * ViewStateFactory2.
 */
package app.ui;

public final class EmptyStateSpec extends ModelBase4 {
    public static final ViewStateFactory2 EMPTY_FACTORY = new ViewStateFactory2(0);

    public EmptyStateSpec(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
