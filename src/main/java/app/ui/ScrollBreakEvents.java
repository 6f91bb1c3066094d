/*
 * Maps an event code to a scroll break event name. Codes 0 to 3 are pause events, 4 to 9 are pivot
 * events, and any other value, including negatives, gives the personalized topics fetch name.
 */
package app.ui;

public abstract class ScrollBreakEvents {
    public static String eventName(final Integer n) {
        // A null code throws NullPointerException on unboxing before any case is reached.
        switch (n.intValue()) {
            case 0:
                return "scroll_break_pause_impression";
            case 1:
                return "scroll_break_pause_continue_click";
            case 2:
                return "scroll_break_pause_dismiss";
            case 3:
                return "scroll_break_pause_exit_feed";
            case 4:
                return "scroll_break_pivot_impression";
            case 5:
                return "scroll_break_pivot_pill_impression";
            case 6:
                return "scroll_break_pivot_pill_click";
            case 7:
                return "scroll_break_pivot_explore_click";
            case 8:
                return "scroll_break_pivot_dismiss";
            case 9:
                return "scroll_break_pivot_exit_feed";
            default:
                return "scroll_break_personalized_topics_fetch";
        }
    }
}
