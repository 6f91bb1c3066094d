/*
 * Developer-options row returning a fixed key and title. INSTANCE is the shared object, made
 * through the constructor whose int is unused.
 */
package app.ui;

public final class HalfnosisDevOptions implements DeveloperOptionRow {

    public static final HalfnosisDevOptions INSTANCE = new HalfnosisDevOptions(0);
    public static final Object KEY = "halfnosis";
    private static final String TITLE = "Halfnosis Dev Options";

    public HalfnosisDevOptions() {
    }

    public HalfnosisDevOptions(int unused) {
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
