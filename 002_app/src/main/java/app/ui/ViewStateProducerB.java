/*
 * ModelBase4 subtype that only forwards its context and tree node; INSTANCE holds a shared
 * ViewStateProducerBFactory.
 */
package app.ui;

public final class ViewStateProducerB extends ModelBase4 {
    public static final ViewStateProducerBFactory INSTANCE = new ViewStateProducerBFactory(0);

    public ViewStateProducerB(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
