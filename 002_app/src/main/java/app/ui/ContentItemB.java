package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 *
 * Adds nothing to ContentItem; both arguments pass straight through.
 */
public final class ContentItemB extends ContentItem {
   public ContentItemB(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }

    public ContentItemB(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
