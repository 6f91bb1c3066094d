package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemC extends ContentItem {
   public ContentItemC(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
