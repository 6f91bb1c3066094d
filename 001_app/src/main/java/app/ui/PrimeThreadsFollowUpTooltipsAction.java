/*
 * Debug action entry with a constant title and a subtitle equal to its KEY text. INSTANCE is the
 * shared object from the ignored-int constructor. The key is reachable only through the public KEY
 * field, since there is no getKey method.
 */
package app.ui;

public final class PrimeThreadsFollowUpTooltipsAction implements NuxDebugAction {

    public static final PrimeThreadsFollowUpTooltipsAction INSTANCE = new PrimeThreadsFollowUpTooltipsAction(0);
    public static final Object KEY = "prime_threads_follow_up_tooltips";
    private static final String TITLE = "Prime Threads Follow-up Tooltips (10 items)";
    private static final String SUBTITLE = "prime_threads_follow_up_tooltips";

    public PrimeThreadsFollowUpTooltipsAction() {
    }

    public PrimeThreadsFollowUpTooltipsAction(int unused) {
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
