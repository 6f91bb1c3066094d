/*
 * ModelBase4 subclass that forwards its context and tree node, exposing one static FACTORY.
 */
package app.ui;

public final class TreeFactoryEpsilon extends ModelBase4 {
    public static final TreeFactoryEpsilonCreator FACTORY = new TreeFactoryEpsilonCreator(0);

    public TreeFactoryEpsilon(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
