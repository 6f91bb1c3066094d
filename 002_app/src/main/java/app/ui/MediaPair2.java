/*
 * Plain holder for a ConfigDefaults4 primary and an AiConsentPrefsFactory secondary.
 */
package app.ui;

public final class MediaPair2 {
    public ConfigDefaults4 primary;
    public AiConsentPrefsFactory secondary;
}
