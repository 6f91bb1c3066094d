/*
 * A ReminderState2 built from an event and a context, with a shared companion INSTANCE.
 */
package app.ui;

public final class ListingCellModel extends ReminderState2 {
    public static final ListingCellModelCompanion INSTANCE = new ListingCellModelCompanion(0);

    public ListingCellModel(ReminderEvent event, ReminderContext context) {
        super(event, context);
    }
}
