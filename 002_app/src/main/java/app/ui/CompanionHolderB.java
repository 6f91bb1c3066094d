/*
 * Publishes one shared ThreadsAndroidFactory built with 0; the constructor only forwards to
 * ModelBase4.
 */
package app.ui;

public final class CompanionHolderB extends ModelBase4 {
    public static final ThreadsAndroidFactory FACTORY = new ThreadsAndroidFactory(0);

    public CompanionHolderB(final ComponentContext3 componentContext, final TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
