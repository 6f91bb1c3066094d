/*
 * Supplies the key pair held in its field together with a constant alias string that does not
 * depend on any stored value.
 */
package app.ui;

import java.security.KeyPair;

public final class PreferencesKeyPairCredentials implements KeyPairSource {
    public PreferencesProvider preferences;
    public KeyPair keyPair;

    @Override
    public final String getKeyAlias() {
        return "Preferences_KeyAlias";
    }

    @Override
    public final KeyPair getKeyPair() {
        return this.keyPair;
    }
}
