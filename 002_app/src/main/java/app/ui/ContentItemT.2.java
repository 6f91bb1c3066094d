package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemT extends ContentItem {
   public ContentItemT(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
