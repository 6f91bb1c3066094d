/*
 * Shared timeline layout constant that assigns value 0 and name UNKNOWN_TIMELINE_LAYOUT to
 * inherited fields.
 */
package app.ui;

public final class UnknownTimelineLayout extends TimelineLayout {
    public static final UnknownTimelineLayout INSTANCE = new UnknownTimelineLayout();

    public UnknownTimelineLayout() {
        super.value = 0;
        name = "UNKNOWN_TIMELINE_LAYOUT";
    }
}
