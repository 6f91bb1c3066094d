/*
 * Passes its context and reader to ContentItem and adds nothing else.
 */
package app.ui;

public final class CachedSecondList extends ContentItem {
    public CachedSecondList(NodeContext context, FieldReader2 reader) {
        super(context, reader);
    }
}
