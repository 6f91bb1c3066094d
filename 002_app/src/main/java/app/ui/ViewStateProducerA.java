/*
 * ModelBase4 subtype that only forwards its context and tree node; INSTANCE holds a shared
 * ViewStateProducerAFactory.
 */
package app.ui;

public final class ViewStateProducerA extends ModelBase4 {
    public static final ViewStateProducerAFactory INSTANCE = new ViewStateProducerAFactory(0);

    public ViewStateProducerA(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
