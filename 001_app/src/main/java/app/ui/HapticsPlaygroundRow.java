/*
 * Developer-options row with constant key and title strings. The shared INSTANCE is built with the
 * constructor that ignores its int.
 */
package app.ui;

public final class HapticsPlaygroundRow implements DeveloperOptionRow {

    public static final HapticsPlaygroundRow INSTANCE = new HapticsPlaygroundRow(0);
    public static final Object KEY = "haptics_playground";
    private static final String TITLE = "Haptics playground";

    public HapticsPlaygroundRow() {
    }

    public HapticsPlaygroundRow(int unused) {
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
