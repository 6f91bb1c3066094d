/*
 * Developer-options row whose getters return constants. INSTANCE is the shared object built
 * through the constructor that ignores its int argument.
 */
package app.ui;

public final class StitchedViewerRow implements DeveloperOptionRow {

    public static final StitchedViewerRow INSTANCE = new StitchedViewerRow(0);
    public static final Object KEY = "stitched_viewer";
    private static final String TITLE = "Stitched Recap (New Design)";

    public StitchedViewerRow() {
    }

    public StitchedViewerRow(int unused) {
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
