/*
 * Adapter that forwards its component context and tree node to ModelBase4.
 */
package app.ui;

public final class PlaceModelAdapter extends ModelBase4 {
   public PlaceModelAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
