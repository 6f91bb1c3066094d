/*
 * Adapter that hands its component context and tree node straight to ModelBase4.
 */
package app.ui;

public final class CardAdapter extends ModelBase4 {
   public CardAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
