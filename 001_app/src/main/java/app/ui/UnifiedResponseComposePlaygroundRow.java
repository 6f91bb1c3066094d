/*
 * Developer-options row returning a constant key and title. The shared INSTANCE is created with
 * the constructor whose int argument is discarded, and getKey returns the public static KEY
 * object.
 */
package app.ui;

public final class UnifiedResponseComposePlaygroundRow implements DeveloperOptionRow {

    public static final UnifiedResponseComposePlaygroundRow INSTANCE = new UnifiedResponseComposePlaygroundRow(0);
    public static final Object KEY = "unified_response_compose_playground";
    private static final String TITLE = "Unified Response Compose Playground";

    public UnifiedResponseComposePlaygroundRow() {
    }

    public UnifiedResponseComposePlaygroundRow(int unused) {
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
