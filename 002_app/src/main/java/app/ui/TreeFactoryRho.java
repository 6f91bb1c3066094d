/*
 * Thin ModelBase4 subclass; its constructor forwards both arguments, and FACTORY is shared.
 */
package app.ui;

public final class TreeFactoryRho extends ModelBase4 {
    public static final TreeFactoryRhoCreator FACTORY = new TreeFactoryRhoCreator(0);

    public TreeFactoryRho(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
