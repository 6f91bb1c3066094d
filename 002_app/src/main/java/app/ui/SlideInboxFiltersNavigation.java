/*
 * Holds a shared instance and a static marker definition that pairs a fixed numeric id with the
 * SLIDE_INBOX_FILTERS_NAVIGATION name.
 */
package app.ui;

public final class SlideInboxFiltersNavigation {
    public static final SlideInboxFiltersNavigation instance = new SlideInboxFiltersNavigation(0);
    public static final MarkerDefinition filtersNavigationTag = new MarkerDefinition(236462514, "SLIDE_INBOX_FILTERS_NAVIGATION");

    public SlideInboxFiltersNavigation() {}

    public SlideInboxFiltersNavigation(int i) {}
}
