package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemO extends ContentItem {
   public ContentItemO(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
