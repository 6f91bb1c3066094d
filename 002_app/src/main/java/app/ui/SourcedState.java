package app.ui;

/**
 * Pairs a reminder result with an enabled flag. Both are fixed at construction.
 */
public final class SourcedState extends ReminderActionHandler {
    public final boolean enabled;
    public final ReminderResult2 source;

    public SourcedState(ReminderResult2 activeReminder, boolean z) {
        this.source = activeReminder;
        this.enabled = z;
    }
}
