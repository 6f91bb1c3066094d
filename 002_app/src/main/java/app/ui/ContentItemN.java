package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemN extends ContentItem {
   public ContentItemN(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
