/*
 * Thin ModelBase4 subclass; its constructor forwards both arguments, and FACTORY is shared.
 */
package app.ui;

public final class TreeFactoryChi extends ModelBase4 {
    public static final TreeFactoryChiCreator FACTORY = new TreeFactoryChiCreator(0);

    public TreeFactoryChi(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
