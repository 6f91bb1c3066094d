/*
 * Debug action entry with a constant title and a subtitle equal to its KEY text. The shared
 * INSTANCE is created through the constructor whose int argument is unused. The key is available
 * only through the KEY field.
 */
package app.ui;

public final class ResetThreadsAndroidNuxesAction implements NuxDebugAction {

    public static final ResetThreadsAndroidNuxesAction INSTANCE = new ResetThreadsAndroidNuxesAction(0);
    public static final Object KEY = "reset_threads_android_nuxes";
    private static final String TITLE = "Reset Threads Android NUXes (111 items)";
    private static final String SUBTITLE = "reset_threads_android_nuxes";

    public ResetThreadsAndroidNuxesAction() {
    }

    public ResetThreadsAndroidNuxesAction(int unused) {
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
