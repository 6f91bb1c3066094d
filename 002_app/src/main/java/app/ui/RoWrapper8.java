/*
 * Forwards the context and tree node straight to ContentItem, adding nothing.
 */
package app.ui;

public final class RoWrapper8 extends ContentItem {
   public RoWrapper8(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
