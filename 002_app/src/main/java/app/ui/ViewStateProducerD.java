/*
 * ModelBase4 subtype that only forwards its context and tree node; INSTANCE holds a shared
 * ViewStateProducerDFactory.
 */
package app.ui;

public final class ViewStateProducerD extends ModelBase4 {
    public static final ViewStateProducerDFactory INSTANCE = new ViewStateProducerDFactory(0);

    public ViewStateProducerD(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
