/*
 * Developer-options row that returns a constant key and a constant title. INSTANCE is a single
 * shared object created through the ignored-int constructor.
 */
package app.ui;

public final class HostAppDeveloperOptionsRow implements DeveloperOptionRow {

    public static final HostAppDeveloperOptionsRow INSTANCE = new HostAppDeveloperOptionsRow(0);
    public static final Object KEY = "instagram_developer_options";
    private static final String TITLE = "Lumio Developer Options";

    public HostAppDeveloperOptionsRow() {
    }

    public HostAppDeveloperOptionsRow(int unused) {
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
