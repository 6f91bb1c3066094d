/*
 * ModelBase4 subtype that only forwards its context and tree node; INSTANCE holds a shared
 * ViewStateProducerCFactory.
 */
package app.ui;

public final class ViewStateProducerC extends ModelBase4 {
    public static final ViewStateProducerCFactory INSTANCE = new ViewStateProducerCFactory(0);

    public ViewStateProducerC(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
