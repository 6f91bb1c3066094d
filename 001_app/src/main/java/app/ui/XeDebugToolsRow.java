/*
 * Developer-options row with constant key and title. INSTANCE is its shared object, built through
 * the constructor that ignores its int argument.
 */
package app.ui;

public final class XeDebugToolsRow implements DeveloperOptionRow {

    public static final XeDebugToolsRow INSTANCE = new XeDebugToolsRow(0);
    public static final Object KEY = "xe_tools";
    private static final String TITLE = "XE Debug Tools";

    public XeDebugToolsRow() {
    }

    public XeDebugToolsRow(int unused) {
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
