/*
 * Returns a hex digest of the input with a salt appended, where the salt is kept in Stash under
 * "secure_salt" and created and stored on first use. A null input skips hashing and returns
 * whatever generateSalt produces.
 */
package app.ui;

import com.facebook.stash.core.Stash;

import java.nio.charset.StandardCharsets;

public final class SecureHasher {
    public LazyValue3 stash;

    public final String hash(String str) {
        if (str == null) {
            return ViewUtils.generateSalt();
        }
        // The stash is fetched from the lazy value on every call.
        byte[] storedSalt = ((Stash) stash.getValue()).readResourceToMemory("secure_salt");
        String salt;
        if (storedSalt != null) {
            salt = BinaryCodecUtils.decodeUtf8(storedSalt);
        } else {
            // Writing the new salt lets later calls read it back, so the same input hashes to the
            // same string once the salt is stored.
            salt = ViewUtils.generateSalt();
            ((Stash) stash.getValue()).write("secure_salt", ObjectHelpers2.getBytes(salt));
        }
        // The salt is appended after the input; it is not prepended.
        String salted = str.concat(salt);
        return ComposeRuntimeHelpers.toHexString(DigestHelper.INSTANCE.digest(salted, StandardCharsets.UTF_8));
    }
}
