package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 *
 * Adds nothing to ContentItem; both arguments pass straight through.
 */
public final class ContentItemG extends ContentItem {
   public ContentItemG(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }

    public ContentItemG(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
