/*
 * Adds nothing to AbstractFeedSource; the constructor passes both arguments straight on.
 */
package app.ui;

public final class ThreadRowBinder2 extends AbstractFeedSource {
    public ThreadRowBinder2(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
