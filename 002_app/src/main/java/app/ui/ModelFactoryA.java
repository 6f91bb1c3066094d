/*
 * Component model that passes its context and tree node to ModelBase4 and exposes a shared
 * FactoryA built with 0.
 */
package app.ui;

public final class ModelFactoryA extends ModelBase4 {
    public static final FactoryA FACTORY = new FactoryA(0);

    public ModelFactoryA(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
