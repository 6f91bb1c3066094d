/*
 * Developer-options row with fixed key and title strings. INSTANCE is the shared object made
 * through the constructor that ignores its int.
 */
package app.ui;

public final class UiShowcaseRow implements DeveloperOptionRow {

    public static final UiShowcaseRow INSTANCE = new UiShowcaseRow(0);
    public static final Object KEY = "ui_showcase";
    private static final String TITLE = "UI Showcase";

    public UiShowcaseRow() {
    }

    public UiShowcaseRow(int unused) {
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
