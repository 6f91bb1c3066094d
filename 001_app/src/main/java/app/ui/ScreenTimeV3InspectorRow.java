/*
 * Developer-options row returning constant key and title values. INSTANCE is the single shared
 * object, created with the constructor whose int parameter is unused.
 */
package app.ui;

public final class ScreenTimeV3InspectorRow implements DeveloperOptionRow {

    public static final ScreenTimeV3InspectorRow INSTANCE = new ScreenTimeV3InspectorRow(0);
    public static final Object KEY = "screen_time_v3_inspector";
    private static final String TITLE = "Show Screen Time Service V3 Inspector";

    public ScreenTimeV3InspectorRow() {
    }

    public ScreenTimeV3InspectorRow(int unused) {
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
