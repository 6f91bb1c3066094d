package app.ui;

/**
 * Adds no behaviour; passes request and reader straight to ContentItem.
 *
 * Adds no state; construction is delegated entirely to ContentItem.
 */
public final class ContentItemR extends ContentItem {
    public ContentItemR(final ConfigKey2 valueRequest, final FieldReader2 reader) {
        super(valueRequest, reader);
    }

   public ContentItemR(ComponentContext3 c, TreeNode4 node) {
      super(c, node);
   }
}
