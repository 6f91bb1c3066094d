/*
 * Developer-options row whose getKey and getTitle return constants. The shared INSTANCE comes from
 * the constructor whose int parameter is unused.
 */
package app.ui;

public final class XeGrowthTools implements DeveloperOptionRow {

    public static final XeGrowthTools INSTANCE = new XeGrowthTools(0);
    public static final Object KEY = "xe_growth";
    private static final String TITLE = "XE Growth Tools";

    public XeGrowthTools() {
    }

    public XeGrowthTools(int unused) {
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
