/*
 * Contract for badge data: a stream per source and event, refresh and fetch triggers, clearing,
 * and a loading query.
 */
package app.ui;

public interface BadgingRepository {
    ValueStream getBadges(BadgingSource badgingSource, BadgingEvent badgingEvent);

    boolean isLoading();

    void refreshBadgeData(BadgingContext badgingContext);

    void markRefreshed();

    void onBadgeEvent(ModuleRef moduleRef, boolean z);

    void fetchBadge(BadgingEvent badgingEvent);

    void clearBadge(BadgingEvent badgingEvent);
}
