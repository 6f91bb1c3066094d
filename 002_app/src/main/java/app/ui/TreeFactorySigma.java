/*
 * ModelBase4 subclass that forwards its context and tree node, exposing one static FACTORY.
 */
package app.ui;

public final class TreeFactorySigma extends ModelBase4 {
    public static final TreeFactorySigmaCreator FACTORY = new TreeFactorySigmaCreator(0);

    public TreeFactorySigma(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
