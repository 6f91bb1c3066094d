/*
 * Debug action entry with a constant title and a subtitle equal to its KEY text. INSTANCE is the
 * shared object made with the ignored-int constructor. The class has no getKey method, so the key
 * is read from the public KEY field.
 */
package app.ui;

public final class SuppressThreadsAndroidNuxesAction implements NuxDebugAction {

    public static final SuppressThreadsAndroidNuxesAction INSTANCE = new SuppressThreadsAndroidNuxesAction(0);
    public static final Object KEY = "suppress_threads_android_nuxes";
    private static final String TITLE = "Suppress Threads Android NUXes (111 items)";
    private static final String SUBTITLE = "suppress_threads_android_nuxes";

    public SuppressThreadsAndroidNuxesAction() {
    }

    public SuppressThreadsAndroidNuxesAction(int unused) {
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
