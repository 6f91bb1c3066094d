/*
 * Publishes one shared ItasAndroidTokenFactory built with 0; the constructor only forwards to
 * ModelBase4.
 */
package app.ui;

public final class CompanionHolderA extends ModelBase4 {
    public static final ItasAndroidTokenFactory FACTORY = new ItasAndroidTokenFactory(0);

    public CompanionHolderA(final ComponentContext3 componentContext, final TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
