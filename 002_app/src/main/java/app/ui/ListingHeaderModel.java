/*
 * A ReminderState2 built from an event and a context, with a shared companion INSTANCE.
 */
package app.ui;

public final class ListingHeaderModel extends ReminderState2 {
    public static final ListingHeaderModelCompanion INSTANCE = new ListingHeaderModelCompanion(0);

    public ListingHeaderModel(ReminderEvent event, ReminderContext context) {
        super(event, context);
    }
}
