/*
 * ModelBase4 subtype that only forwards its context and tree node; INSTANCE holds a shared
 * ViewStateProducerFFactory.
 */
package app.ui;

public final class ViewStateProducerF extends ModelBase4 {
    public static final ViewStateProducerFFactory INSTANCE = new ViewStateProducerFFactory(0);

    public ViewStateProducerF(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
