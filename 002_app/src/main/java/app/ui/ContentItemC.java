package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 *
 * Adds nothing to ContentItem; both arguments pass straight through.
 */
public final class ContentItemC extends ContentItem {
   public ContentItemC(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }

    public ContentItemC(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
