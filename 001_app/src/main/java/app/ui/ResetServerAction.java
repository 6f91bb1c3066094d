/*
 * Consent debug action whose title and subtitle are constants, with the subtitle matching the KEY
 * string. INSTANCE is the shared object built with the constructor that ignores its int.
 */
package app.ui;

public final class ResetServerAction implements ConsentDebugAction {

    public static final ResetServerAction INSTANCE = new ResetServerAction(0);
    public static final Object KEY = "reset_server";
    private static final String TITLE = "Reset Server";
    private static final String SUBTITLE = "reset_server";

    public ResetServerAction() {
    }

    public ResetServerAction(int unused) {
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
