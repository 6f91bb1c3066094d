/*
 * Thin ModelBase4 subclass with a static FACTORY; the constructor only calls super.
 */
package app.ui;

public final class TreeFactoryTau extends ModelBase4 {
    public static final TreeFactoryTauCreator FACTORY = new TreeFactoryTauCreator(0);

    public TreeFactoryTau(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
