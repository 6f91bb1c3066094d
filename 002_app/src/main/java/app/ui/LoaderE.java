/*
 * Hands both constructor arguments to ModelBase4 and adds nothing.
 */
package app.ui;

public final class LoaderE extends ModelBase4 {
    public LoaderE(ComponentContext3 componentContext, TreeNode4 graphQLTree) {
        super(componentContext, graphQLTree);
    }
}
