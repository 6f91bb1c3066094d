/*
 * Returns BiometricManager's status code for whether the given authenticators can be used.
 */
package app.ui;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricAuthenticator {
    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
