/*
 * Returns the first installed security provider among three names, checked in the listed order, or
 * null when none of them is installed.
 */
package app.ui;

import java.security.Provider;
import java.security.Security;

public abstract class CryptoProviderFinder {
    public static final String[] PROVIDER_NAMES = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

    public static Provider findProvider() {
        for (String str : PROVIDER_NAMES) {
            Provider provider = Security.getProvider(str);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }
}
