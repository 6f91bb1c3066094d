/*
 * Thin ModelBase4 subclass; its constructor forwards both arguments, and FACTORY is shared.
 */
package app.ui;

public final class TreeFactoryIota extends ModelBase4 {
    public static final TreeFactoryIotaCreator FACTORY = new TreeFactoryIotaCreator(0);

    public TreeFactoryIota(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
