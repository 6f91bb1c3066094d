/*
 * Generates one AES key when the class initialises and shares it statically. Any failure is
 * rethrown unchecked from the static initialiser, so class initialisation fails.
 */
package app.ui;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public abstract class AesKeyHolder {
    public static final SecretKey aesSecretKey;

    static {
        try {
            aesSecretKey = KeyGenerator.getInstance("AES").generateKey();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
