package app.ui;

/**
 * Adds no behaviour; passes request and reader straight to ContentItem.
 *
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemU extends ContentItem {
    public ContentItemU(final ConfigKey2 valueRequest, final FieldReader2 reader) {
        super(valueRequest, reader);
    }

   public ContentItemU(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
