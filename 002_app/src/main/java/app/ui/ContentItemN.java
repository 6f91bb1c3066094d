package app.ui;

/**
 * Adds no state; construction is delegated entirely to ContentItem.
 *
 * Adds nothing to ContentItem; both arguments pass straight through.
 */
public final class ContentItemN extends ContentItem {
   public ContentItemN(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }

    public ContentItemN(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
