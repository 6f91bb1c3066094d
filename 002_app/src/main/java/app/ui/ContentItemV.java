/*
 * ContentItem subclass whose constructor hands context and node to super unchanged.
 */
package app.ui;

public final class ContentItemV extends ContentItem {
   public ContentItemV(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
