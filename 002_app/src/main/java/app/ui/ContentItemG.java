package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemG extends ContentItem {
   public ContentItemG(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
