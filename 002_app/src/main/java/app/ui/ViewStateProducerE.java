/*
 * ModelBase4 subtype that only forwards its context and tree node; INSTANCE holds a shared
 * ViewStateProducerEFactory.
 */
package app.ui;

public final class ViewStateProducerE extends ModelBase4 {
    public static final ViewStateProducerEFactory INSTANCE = new ViewStateProducerEFactory(0);

    public ViewStateProducerE(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
