/*
 * A model node built from a component context and a tree node, adding nothing to ModelBase4.
 */
package app.ui;

public final class ProductModelHolder extends ModelBase4 {

    public ProductModelHolder(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
