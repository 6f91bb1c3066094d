/*
 * Thin ModelBase4 subclass with a static FACTORY; the constructor only calls super.
 */
package app.ui;

public final class TreeFactoryPsi extends ModelBase4 {
    public static final TreeFactoryPsiCreator FACTORY = new TreeFactoryPsiCreator(0);

    public TreeFactoryPsi(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
