/*
 * ModelBase4 subclass that forwards its context and tree node, exposing one static FACTORY.
 */
package app.ui;

public final class TreeFactoryOmega extends ModelBase4 {
    public static final TreeFactoryOmegaCreator FACTORY = new TreeFactoryOmegaCreator(0);

    public TreeFactoryOmega(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
