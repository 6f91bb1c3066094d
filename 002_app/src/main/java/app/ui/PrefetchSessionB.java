/*
 * Adds nothing to ModelBase4; the constructor only forwards its context and tree node.
 */
package app.ui;

public final class PrefetchSessionB extends ModelBase4 {
    public PrefetchSessionB(ComponentContext3 componentContext, TreeNode4 treeNode4) {
        super(componentContext, treeNode4);
    }
}
