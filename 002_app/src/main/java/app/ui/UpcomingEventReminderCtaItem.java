/*
 * Diffable item for an upcoming-event reminder CTA with a fixed key; it exposes its cta as the
 * data provider.
 */
package app.ui;

public final class UpcomingEventReminderCtaItem implements DiffableItem, DataProviderHolder {
    public UpcomingEventReminderModel eventReminderModel;
    public EventCtaModel cta;

    @Override
    public final EventCtaModel getDataProvider() {
        return cta;
    }

    @Override
    public final boolean isContentEqual(Object obj) {
        // Content equality looks only at cta, so eventReminderModel is ignored, and an argument of
        // any other type fails the cast.
        UpcomingEventReminderCtaItem upcomingEventReminderCtaItem = (UpcomingEventReminderCtaItem) obj;
        RuntimeChecks.requireNonNull(upcomingEventReminderCtaItem);
        return RuntimeChecks.areEqual(cta, upcomingEventReminderCtaItem.cta);
    }

    @Override
    public final Object getKey() {
        return "upcoming-event-reminder-cta";
    }
}
