package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemR extends ContentItem {
   public ContentItemR(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
