/*
 * Final ModelBase4 subclass; its constructor only passes both arguments to the super constructor.
 */
package app.ui;

public final class BrandedContentRoute extends ModelBase4 {
    public BrandedContentRoute(
            final ComponentContext3 componentContext, final TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
