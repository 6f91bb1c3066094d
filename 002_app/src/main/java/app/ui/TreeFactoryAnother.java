/*
 * ModelBase4 subclass that forwards its context and tree node, exposing one static FACTORY.
 */
package app.ui;

public final class TreeFactoryAnother extends ModelBase4 {
    public static final TreeFactoryAnotherCreator FACTORY = new TreeFactoryAnotherCreator(0);

    public TreeFactoryAnother(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
