/*
 * Diffable item for an upcoming-event reminder button with a fixed key; it exposes its cta as the
 * data provider.
 */
package app.ui;

public final class UpcomingEventReminderButtonItem implements DiffableItem, DataProviderHolder {
    public UpcomingEventButtonModel eventModel;
    public boolean isToggled;
    public EventCtaModel cta;

    @Override
    public final EventCtaModel getDataProvider() {
        return cta;
    }

    @Override
    public final boolean isContentEqual(Object obj) {
        // Content equality looks only at cta, so eventModel and isToggled are ignored, and an
        // argument of any other type fails the cast.
        UpcomingEventReminderButtonItem upcomingEventReminderButtonItem = (UpcomingEventReminderButtonItem) obj;
        RuntimeChecks.requireNonNull(upcomingEventReminderButtonItem);
        return RuntimeChecks.areEqual(cta, upcomingEventReminderButtonItem.cta);
    }

    @Override
    public final Object getKey() {
        return "upcoming-event-reminder-button";
    }
}
