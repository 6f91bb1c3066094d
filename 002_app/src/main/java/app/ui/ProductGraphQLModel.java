/*
 * Adds nothing to ModelBase4; the context and tree node pass through unchanged.
 */
package app.ui;

public final class ProductGraphQLModel extends ModelBase4  {
    public ProductGraphQLModel(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
