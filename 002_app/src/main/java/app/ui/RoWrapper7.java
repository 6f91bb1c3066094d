/*
 * Hands the context and tree node to ContentItem, with no extra behaviour.
 */
package app.ui;

public final class RoWrapper7 extends ContentItem {
   public RoWrapper7(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
