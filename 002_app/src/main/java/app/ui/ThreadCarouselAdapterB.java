/*
 * Passes a component context and tree node to ModelBase4 and adds no behaviour of its own.
 */
package app.ui;

public final class ThreadCarouselAdapterB extends ModelBase4 {
    public ThreadCarouselAdapterB(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
