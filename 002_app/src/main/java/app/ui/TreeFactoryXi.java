/*
 * Thin ModelBase4 subclass; its constructor forwards both arguments, and FACTORY is shared.
 */
package app.ui;

public final class TreeFactoryXi extends ModelBase4 {
    public static final TreeFactoryXiCreator FACTORY = new TreeFactoryXiCreator(0);

    public TreeFactoryXi(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
