package app.ui;

/**
 * Adds no behaviour; passes request and reader straight to ContentItem.
 *
 * Adds nothing to ContentItem; only forwards the context and tree node.
 */
public final class ContentItemX extends ContentItem {
    public ContentItemX(final ConfigKey2 valueRequest, final FieldReader2 reader) {
        super(valueRequest, reader);
    }

    public ContentItemX(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
