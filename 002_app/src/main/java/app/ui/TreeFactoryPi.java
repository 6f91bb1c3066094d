/*
 * Thin ModelBase4 subclass; its constructor forwards both arguments, and FACTORY is shared.
 */
package app.ui;

public final class TreeFactoryPi extends ModelBase4 {
    public static final TreeFactoryPiCreator FACTORY = new TreeFactoryPiCreator(0);

    public TreeFactoryPi(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
