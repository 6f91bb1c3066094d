/*
 * Thin ModelBase4 subclass; its constructor forwards both arguments, and FACTORY is shared.
 */
package app.ui;

public final class TreeFactoryNu extends ModelBase4 {
    public static final TreeFactoryNuCreator FACTORY = new TreeFactoryNuCreator(0);

    public TreeFactoryNu(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
