/*
 * Hands the context and tree node straight to ContentItem, adding nothing.
 */
package app.ui;

public final class RoWrapper4 extends ContentItem {
   public RoWrapper4(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
