/*
 * Returns the key alias and key pair held in its two public fields, whatever values were assigned
 * to them.
 */
package app.ui;

import java.security.KeyPair;

public final class KeyPairCredentials implements KeyPairSource {
    public String keyAlias;
    public KeyPair keyPair;

    @Override
    public final String getKeyAlias() {
        return this.keyAlias;
    }

    @Override
    public final KeyPair getKeyPair() {
        return this.keyPair;
    }
}
