/*
 * ModelBase4 subclass that passes its context and tree node to super, with a shared FACTORY.
 */
package app.ui;

public final class TreeFactoryDelta extends ModelBase4 {
    public static final TreeFactoryDeltaCreator FACTORY = new TreeFactoryDeltaCreator(0);

    public TreeFactoryDelta(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
