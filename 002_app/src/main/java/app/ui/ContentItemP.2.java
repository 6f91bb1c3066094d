package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemP extends ContentItem {
   public ContentItemP(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
