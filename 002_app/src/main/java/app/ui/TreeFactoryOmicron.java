/*
 * ModelBase4 subclass that passes its context and tree node to super, with a shared FACTORY.
 */
package app.ui;

public final class TreeFactoryOmicron extends ModelBase4 {
    public static final TreeFactoryOmicronCreator FACTORY = new TreeFactoryOmicronCreator(0);

    public TreeFactoryOmicron(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
