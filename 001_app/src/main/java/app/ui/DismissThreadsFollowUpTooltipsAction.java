/*
 * Debug action entry with a fixed title and a subtitle matching its KEY string. INSTANCE is the
 * shared object created through the ignored-int constructor. Unlike the row classes, it has no
 * getKey method and exposes its key only through the public KEY field.
 */
package app.ui;

public final class DismissThreadsFollowUpTooltipsAction implements NuxDebugAction {

    public static final DismissThreadsFollowUpTooltipsAction INSTANCE = new DismissThreadsFollowUpTooltipsAction(0);
    public static final Object KEY = "dismiss_threads_follow_up_tooltips";
    private static final String TITLE = "Dismiss Threads Follow-up Tooltips (10 items)";
    private static final String SUBTITLE = "dismiss_threads_follow_up_tooltips";

    public DismissThreadsFollowUpTooltipsAction() {
    }

    public DismissThreadsFollowUpTooltipsAction(int unused) {
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public String getSubtitle() {
        return SUBTITLE;
    }
}
