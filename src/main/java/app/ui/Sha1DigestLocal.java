/*
 * Per-thread SHA-1 MessageDigest; if creation throws, get returns null on that thread instead of
 * failing.
 */
package app.ui;

import java.security.MessageDigest;

public final class Sha1DigestLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return MessageDigest.getInstance("SHA-1");
        } catch (Exception e) {
            return null;
        }
    }
}
