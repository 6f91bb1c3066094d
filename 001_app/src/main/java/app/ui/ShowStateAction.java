/*
 * Consent debug action returning a constant title and a subtitle identical to the KEY string. The
 * shared INSTANCE is made through the constructor whose int is unused.
 */
package app.ui;

public final class ShowStateAction implements ConsentDebugAction {

    public static final ShowStateAction INSTANCE = new ShowStateAction(0);
    public static final Object KEY = "show_state";
    private static final String TITLE = "Show State";
    private static final String SUBTITLE = "show_state";

    public ShowStateAction() {
    }

    public ShowStateAction(int unused) {
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public String getSubtitle() {
        return SUBTITLE;
    }
}
