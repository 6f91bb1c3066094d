/*
 * Consent debug action with a constant title and a subtitle identical to its KEY text. The shared
 * INSTANCE comes from the constructor whose int argument is ignored.
 */
package app.ui;

public final class FetchConsentAction implements ConsentDebugAction {

    public static final FetchConsentAction INSTANCE = new FetchConsentAction(0);
    public static final Object KEY = "fetch_consent";
    private static final String TITLE = "Fetch Consent";
    private static final String SUBTITLE = "fetch_consent";

    public FetchConsentAction() {
    }

    public FetchConsentAction(int unused) {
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
