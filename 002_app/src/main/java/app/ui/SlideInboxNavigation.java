/*
 * Holds a shared instance and a marker that pairs a fixed numeric id with SLIDE_INBOX_NAVIGATION.
 */
package app.ui;

public final class SlideInboxNavigation {
    public static final SlideInboxNavigation instance = new SlideInboxNavigation(0);
    public static final MarkerDefinition navigationTag = new MarkerDefinition(236469431, "SLIDE_INBOX_NAVIGATION");

    public SlideInboxNavigation() {}

    public SlideInboxNavigation(int i) {}
}
