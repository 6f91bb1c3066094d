/*
 * Developer-options row that returns a fixed key and title. INSTANCE is the shared object made
 * through the constructor whose int is ignored.
 */
package app.ui;

public final class SandboxSelectorRow implements DeveloperOptionRow {

    public static final SandboxSelectorRow INSTANCE = new SandboxSelectorRow(0);
    public static final Object KEY = "sandbox_selector";
    private static final String TITLE = "Sandbox Selector";

    public SandboxSelectorRow() {
    }

    public SandboxSelectorRow(int unused) {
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
