/*
 * Consent debug action whose title is constant and whose subtitle matches its KEY text. INSTANCE
 * is the shared object built with the constructor that ignores its int.
 */
package app.ui;

public final class ShowNuxAction implements ConsentDebugAction {

    public static final ShowNuxAction INSTANCE = new ShowNuxAction(0);
    public static final Object KEY = "show_nux";
    private static final String TITLE = "Show NUX";
    private static final String SUBTITLE = "show_nux";

    public ShowNuxAction() {
    }

    public ShowNuxAction(int unused) {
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
