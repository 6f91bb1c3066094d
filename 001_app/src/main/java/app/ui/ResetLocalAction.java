/*
 * Consent debug action with a fixed title and a subtitle matching its KEY string. The shared
 * INSTANCE is built through the constructor whose int argument is discarded.
 */
package app.ui;

public final class ResetLocalAction implements ConsentDebugAction {

    public static final ResetLocalAction INSTANCE = new ResetLocalAction(0);
    public static final Object KEY = "reset_local";
    private static final String TITLE = "Reset Local";
    private static final String SUBTITLE = "reset_local";

    public ResetLocalAction() {
    }

    public ResetLocalAction(int unused) {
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
