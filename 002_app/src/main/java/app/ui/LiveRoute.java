/*
 * Final ModelBase4 subclass whose constructor only forwards both arguments.
 */
package app.ui;

public final class LiveRoute extends ModelBase4 {
    public LiveRoute(
            final ComponentContext3 componentContext, final TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
