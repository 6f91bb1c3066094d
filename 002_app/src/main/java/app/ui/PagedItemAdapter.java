/*
 * Passes its context and field reader straight to ModelBase4, adding nothing.
 */
package app.ui;

public final class PagedItemAdapter extends ModelBase4 {
    public PagedItemAdapter(ComponentContext3 context, FieldReader2 reader) {
        super(context, reader);
    }
}
