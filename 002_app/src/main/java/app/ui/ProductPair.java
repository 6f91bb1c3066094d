/*
 * Mutable holder pairing a Clock3 with an AiConsentPrefsFactory, with no logic.
 */
package app.ui;

public final class ProductPair {
    public Clock3 primary;
    public AiConsentPrefsFactory secondary;
}
