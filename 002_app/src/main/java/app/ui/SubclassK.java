/*
 * A final AbstractFeedSource with no members of its own; both constructor arguments go straight to
 * super.
 */
package app.ui;

public final class SubclassK extends AbstractFeedSource {
    public SubclassK(ComponentContext3 componentContext, TreeNode4 treeNode4) {
        super(componentContext, treeNode4);
    }
}
