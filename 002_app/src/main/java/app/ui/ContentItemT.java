package app.ui;

/**
 * Adds no behaviour; passes request and reader straight to ContentItem.
 *
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemT extends ContentItem {
    public ContentItemT(final ConfigKey2 valueRequest, final FieldReader2 reader) {
        super(valueRequest, reader);
    }

   public ContentItemT(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
