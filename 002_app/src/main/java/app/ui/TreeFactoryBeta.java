/*
 * Thin ModelBase4 subclass with a static FACTORY; the constructor only calls super.
 */
package app.ui;

public final class TreeFactoryBeta extends ModelBase4 {
    public static final TreeFactoryBetaCreator FACTORY = new TreeFactoryBetaCreator(0);

    public TreeFactoryBeta(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
