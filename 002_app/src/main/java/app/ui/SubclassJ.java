/*
 * A final AbstractFeedSource that adds nothing and passes both constructor arguments to super.
 */
package app.ui;

public final class SubclassJ extends AbstractFeedSource {
    public SubclassJ(ComponentContext3 componentContext, TreeNode4 treeNode4) {
        super(componentContext, treeNode4);
    }
}
