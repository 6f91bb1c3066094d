/*
 * Thin ModelBase4 subclass with a static FACTORY; the constructor only calls super.
 */
package app.ui;

public final class TreeFactoryEta extends ModelBase4 {
    public static final TreeFactoryEtaCreator FACTORY = new TreeFactoryEtaCreator(0);

    public TreeFactoryEta(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
