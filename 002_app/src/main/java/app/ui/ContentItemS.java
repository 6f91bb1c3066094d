/*
 * ContentItem subclass whose constructor hands context and node to super unchanged.
 */
package app.ui;

public final class ContentItemS extends ContentItem {
   public ContentItemS(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
