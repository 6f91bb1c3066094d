/*
 * Thin ModelBase4 subclass with a static FACTORY; the constructor only calls super.
 */
package app.ui;

public final class TreeFactoryMu extends ModelBase4 {
    public static final TreeFactoryMuCreator FACTORY = new TreeFactoryMuCreator(0);

    public TreeFactoryMu(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
