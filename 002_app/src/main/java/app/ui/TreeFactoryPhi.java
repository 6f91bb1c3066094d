/*
 * Thin ModelBase4 subclass with a static FACTORY; the constructor only calls super.
 */
package app.ui;

public final class TreeFactoryPhi extends ModelBase4 {
    public static final TreeFactoryPhiCreator FACTORY = new TreeFactoryPhiCreator(0);

    public TreeFactoryPhi(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
