/*
 * A final AbstractFeedSource that adds no behavior and passes its two constructor arguments to
 * super.
 */
package app.ui;

public final class SubclassN extends AbstractFeedSource {
    public SubclassN(ComponentContext3 componentContext, TreeNode4 treeNode4) {
        super(componentContext, treeNode4);
    }
}
