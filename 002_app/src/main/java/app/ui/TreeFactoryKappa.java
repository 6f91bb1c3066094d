/*
 * ModelBase4 subclass that forwards its context and tree node, exposing one static FACTORY.
 */
package app.ui;

public final class TreeFactoryKappa extends ModelBase4 {
    public static final TreeFactoryKappaCreator FACTORY = new TreeFactoryKappaCreator(0);

    public TreeFactoryKappa(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
