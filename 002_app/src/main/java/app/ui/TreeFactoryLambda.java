/*
 * ModelBase4 subclass that passes its context and tree node to super, with a shared FACTORY.
 */
package app.ui;

public final class TreeFactoryLambda extends ModelBase4 {
    public static final TreeFactoryLambdaCreator FACTORY = new TreeFactoryLambdaCreator(0);

    public TreeFactoryLambda(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
