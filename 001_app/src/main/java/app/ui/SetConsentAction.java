/*
 * Consent debug action with a fixed title and a subtitle equal to its KEY string. INSTANCE is the
 * shared object from the constructor that ignores its int argument.
 */
package app.ui;

public final class SetConsentAction implements ConsentDebugAction {

    public static final SetConsentAction INSTANCE = new SetConsentAction(0);
    public static final Object KEY = "set_consent";
    private static final String TITLE = "Set Consent";
    private static final String SUBTITLE = "set_consent";

    public SetConsentAction() {
    }

    public SetConsentAction(int unused) {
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
