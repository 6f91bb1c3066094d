package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemQ extends ContentItem {
   public ContentItemQ(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
