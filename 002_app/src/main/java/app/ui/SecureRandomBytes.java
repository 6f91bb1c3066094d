/*
 * Returns a new array of the given size filled by the current thread's Random from SECURE_RANDOM;
 * size 0 gives an empty array and a negative size throws NegativeArraySizeException.
 */
package app.ui;

import java.util.Random;

public abstract class SecureRandomBytes {
    public static final ThreadLocal SECURE_RANDOM = new SecureRandomThreadLocal();

    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        ((Random) SECURE_RANDOM.get()).nextBytes(bytes);
        return bytes;
    }
}
