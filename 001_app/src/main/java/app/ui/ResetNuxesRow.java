/*
 * Developer-options row with constant key and title. INSTANCE is its single shared object, built
 * with the constructor that ignores its int.
 */
package app.ui;

public final class ResetNuxesRow implements DeveloperOptionRow {

    public static final ResetNuxesRow INSTANCE = new ResetNuxesRow(0);
    public static final Object KEY = "reset_nuxes";
    private static final String TITLE = "Reset NUXes";

    public ResetNuxesRow() {
    }

    public ResetNuxesRow(int unused) {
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
