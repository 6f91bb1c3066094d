package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemF extends ContentItem {
   public ContentItemF(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
