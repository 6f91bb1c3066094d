/*
 * Hashes a byte array with SHA-256 and turns the digest into a string through
 * IteratorUtils2.bytesToPrefixedString, passing 18. Any failure, including a missing algorithm, is
 * rethrown unchecked.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.security.MessageDigest;

public abstract class DigestUtils {
    @NeverInline
    public static final String computeSha256Digest(byte[] data) {
        try {
            Preconditions.requireNonNull(data);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(data);
            Preconditions.requireNonNullBytes(hash);
            return IteratorUtils2.bytesToPrefixedString(hash, 18);
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw only tells the compiler the method ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
