/*
 * Diffable item for an upcoming-event dual CTA with a fixed key; it exposes its cta as the data
 * provider.
 */
package app.ui;

public final class UpcomingEventDualCtaItem implements DiffableItem, DataProviderHolder {
    public EventCtaModel cta;
    public EventDataModel model;
    public UpcomingEventModel eventModel;

    @Override
    public final EventCtaModel getDataProvider() {
        return cta;
    }

    @Override
    public final boolean isContentEqual(Object obj) {
        // Content equality looks only at cta, so model and eventModel are ignored, and an argument
        // of any other type fails the cast.
        UpcomingEventDualCtaItem upcomingEventDualCtaItem = (UpcomingEventDualCtaItem) obj;
        RuntimeChecks.requireNonNull(upcomingEventDualCtaItem);
        return RuntimeChecks.areEqual(cta, upcomingEventDualCtaItem.cta);
    }

    @Override
    public final Object getKey() {
        return "upcoming-event-dual-cta";
    }
}
