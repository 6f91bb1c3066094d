/*
 * ContentItem subclass whose constructor hands context and node to super unchanged.
 */
package app.ui;

public final class Owner extends ContentItem {
   public Owner(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
