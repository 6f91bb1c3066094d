/*
 * ModelBase4 subclass that passes its context and tree node to super, with a shared FACTORY.
 */
package app.ui;

public final class TreeFactoryGamma extends ModelBase4 {
    public static final TreeFactoryGammaCreator FACTORY = new TreeFactoryGammaCreator(0);

    public TreeFactoryGamma(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
