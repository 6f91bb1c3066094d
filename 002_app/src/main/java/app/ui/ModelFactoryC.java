/*
 * Component model that passes its context and tree node to ModelBase4 and exposes a shared
 * FactoryC built with 0.
 */
package app.ui;

public final class ModelFactoryC extends ModelBase4 {
    public static final FactoryC FACTORY = new FactoryC(0);

    public ModelFactoryC(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
