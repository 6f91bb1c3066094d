/*
 * Adapter that forwards its component context and tree node to ModelBase4.
 */
package app.ui;

public final class ImageModelAdapter extends ModelBase4 {
    public ImageModelAdapter(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
