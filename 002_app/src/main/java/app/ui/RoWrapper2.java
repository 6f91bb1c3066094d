/*
 * Forwards the context and tree node to ContentItem and adds nothing.
 */
package app.ui;

public final class RoWrapper2 extends ContentItem {
   public RoWrapper2(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
