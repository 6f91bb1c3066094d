/*
 * Component model that passes its context and tree node to ModelBase4 and exposes a shared
 * FactoryB built with 0.
 */
package app.ui;

public final class ModelFactoryB extends ModelBase4 {
    public static final FactoryB FACTORY = new FactoryB(0);

    public ModelFactoryB(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
