/*
 * Developer-options row with constant key and title strings. The shared INSTANCE is built through
 * the constructor that discards its int argument, and both getters return the static constants.
 */
package app.ui;

public final class ScreenTimeServiceInspectorRow implements DeveloperOptionRow {

    public static final ScreenTimeServiceInspectorRow INSTANCE = new ScreenTimeServiceInspectorRow(0);
    public static final Object KEY = "screen_time_service_inspector";
    private static final String TITLE = "Screen Time Service Inspector";

    public ScreenTimeServiceInspectorRow() {
    }

    public ScreenTimeServiceInspectorRow(int unused) {
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
