/*
 * Debug action entry with a fixed title and a subtitle identical to its KEY string. The shared
 * INSTANCE comes from the constructor that drops its int argument. There is no getKey method, so
 * KEY is read directly.
 */
package app.ui;

public final class ResetPodcastUpsellsAction implements NuxDebugAction {

    public static final ResetPodcastUpsellsAction INSTANCE = new ResetPodcastUpsellsAction(0);
    public static final Object KEY = "reset_podcast_upsells";
    private static final String TITLE = "Reset all podcast upsells";
    private static final String SUBTITLE = "reset_podcast_upsells";

    public ResetPodcastUpsellsAction() {
    }

    public ResetPodcastUpsellsAction(int unused) {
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
