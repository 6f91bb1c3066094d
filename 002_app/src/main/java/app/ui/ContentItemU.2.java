package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemU extends ContentItem {
   public ContentItemU(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
