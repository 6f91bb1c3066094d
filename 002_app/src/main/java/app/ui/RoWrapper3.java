/*
 * Passes the context and tree node to ContentItem, with no extra behaviour.
 */
package app.ui;

public final class RoWrapper3 extends ContentItem {
   public RoWrapper3(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
