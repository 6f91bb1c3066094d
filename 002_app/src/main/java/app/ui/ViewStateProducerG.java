/*
 * ModelBase4 subtype that only forwards its context and tree node; INSTANCE holds a shared
 * ViewStateProducerGFactory.
 */
package app.ui;

public final class ViewStateProducerG extends ModelBase4 {
    public static final ViewStateProducerGFactory INSTANCE = new ViewStateProducerGFactory(0);

    public ViewStateProducerG(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
