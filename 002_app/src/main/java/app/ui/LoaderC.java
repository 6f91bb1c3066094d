/*
 * Passes its context and node unchanged to ModelBase4.
 */
package app.ui;

public final class LoaderC extends ModelBase4 {
    public LoaderC(ComponentContext3 componentContext, TreeNode4 graphQLLeaf) {
        super(componentContext, graphQLLeaf);
    }
}
