/*
 * Thin ModelBase4 subclass with a static FACTORY; the constructor only calls super.
 */
package app.ui;

public final class TreeFactoryZeta extends ModelBase4 {
    public static final TreeFactoryZetaCreator FACTORY = new TreeFactoryZetaCreator(0);

    public TreeFactoryZeta(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
