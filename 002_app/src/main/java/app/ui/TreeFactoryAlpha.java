/*
 * ModelBase4 subclass that passes its context and tree node to super, with a shared FACTORY.
 */
package app.ui;

public final class TreeFactoryAlpha extends ModelBase4 {
    public static final TreeFactoryAlphaCreator FACTORY = new TreeFactoryAlphaCreator(0);

    public TreeFactoryAlpha(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
