/*
 * Adapter that forwards its component context and tree node to ModelBase4.
 */
package app.ui;

public final class SectionAdapter extends ModelBase4 {
   public SectionAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
