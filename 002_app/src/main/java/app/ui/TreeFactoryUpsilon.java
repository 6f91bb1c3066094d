/*
 * ModelBase4 subclass that forwards its context and tree node, exposing one static FACTORY.
 */
package app.ui;

public final class TreeFactoryUpsilon extends ModelBase4 {
    public static final TreeFactoryUpsilonCreator FACTORY = new TreeFactoryUpsilonCreator(0);

    public TreeFactoryUpsilon(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
