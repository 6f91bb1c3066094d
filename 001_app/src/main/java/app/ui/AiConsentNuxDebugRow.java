/*
 * Developer-options row that returns a constant key and title; INSTANCE is one shared object built
 * through the int constructor, whose argument is ignored.
 */
package app.ui;

public final class AiConsentNuxDebugRow implements DeveloperOptionRow {

    public static final AiConsentNuxDebugRow INSTANCE = new AiConsentNuxDebugRow(0);
    public static final Object KEY = "metaai_consent_nux_debug";
    private static final String TITLE = "AcmeAI Consent NUX";

    public AiConsentNuxDebugRow() {
    }

    public AiConsentNuxDebugRow(int unused) {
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
