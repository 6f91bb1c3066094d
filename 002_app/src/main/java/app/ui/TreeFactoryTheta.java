/*
 * ModelBase4 subclass that passes its context and tree node to super, with a shared FACTORY.
 */
package app.ui;

public final class TreeFactoryTheta extends ModelBase4 {
    public static final TreeFactoryThetaCreator FACTORY = new TreeFactoryThetaCreator(0);

    public TreeFactoryTheta(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
