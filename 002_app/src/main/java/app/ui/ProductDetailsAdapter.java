/*
 * Subclass of ModelBase4 whose constructor only passes both of its arguments on to the base
 * constructor.
 */
package app.ui;

public final class ProductDetailsAdapter extends ModelBase4 {
    public ProductDetailsAdapter(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
