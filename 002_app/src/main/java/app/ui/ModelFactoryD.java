/*
 * Component model that passes its context and tree node to ModelBase4 and exposes a shared
 * FactoryD built with 0.
 */
package app.ui;

public final class ModelFactoryD extends ModelBase4 {
    public static final FactoryD FACTORY = new FactoryD(0);

    public ModelFactoryD(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
