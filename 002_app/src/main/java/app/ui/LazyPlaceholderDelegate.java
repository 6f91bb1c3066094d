/*
 * Model type whose constructor only passes its context and tree node to ModelBase4.
 */
package app.ui;

public final class LazyPlaceholderDelegate extends ModelBase4 {
    public LazyPlaceholderDelegate(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
