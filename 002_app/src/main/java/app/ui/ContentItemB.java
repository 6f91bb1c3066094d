package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemB extends ContentItem {
   public ContentItemB(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
