/*
 * A final AbstractFeedSource whose constructor only forwards its context and tree node to super.
 */
package app.ui;

public final class SubclassL extends AbstractFeedSource {
    public SubclassL(ComponentContext3 componentContext, TreeNode4 treeNode4) {
        super(componentContext, treeNode4);
    }
}
