/*
 * Serialises a keyset and stores it as an encoded string under a SharedPreferences key, committing
 * synchronously. With an encrypter, the keyset bytes are encrypted with empty associated data and
 * wrapped in an EncryptedKeysetProto together with key metadata from KeysetConverter. Without one,
 * the plain keyset bytes are stored. A failed commit becomes an IOException, which is wrapped in
 * GeneralSecurityException and rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class EncryptedKeysetWriter {
    public static final Object LOCK = ObjectHelpers.newObject();

    public static void writeEncryptedKeyset(SharedPreferences.Editor editor, KeysetEncrypter keysetEncrypter, KeysetHolder keysetHolder, String prefKey) {
        try {
            try {
                IOException failure;
                if (keysetEncrypter != null) {
                    byte[] associatedData = new byte[0];
                    KeysetKeyProto keyset = keysetHolder.getKeyset();
                    byte[] encrypted = keysetEncrypter.encrypt(keyset.toByteArray(), associatedData);
                    ExtensionValue builder = (ExtensionValue) EncryptedKeysetProto.DEFAULT_INSTANCE.dynamicMethod(Constants2.NEW_BUILDER_METHOD);
                    ByteStringValue encryptedBytes = ByteStringFactory.copyFrom(encrypted, 0, encrypted.length);
                    // copyOnWrite is called before each write to the builder's instance.
                    builder.copyOnWrite();
                    ((EncryptedKeysetProto) builder.instance).encryptedKeyset_ = encryptedBytes;
                    KeysetKeyInfoProto keysetInfo = KeysetConverter.toProtoKeyset(keyset);
                    builder.copyOnWrite();
                    EncryptedKeysetProto instance = (EncryptedKeysetProto) builder.instance;
                    instance.keysetInfo_ = keysetInfo;
                    // Sets the presence bit that marks keysetInfo as set.
                    instance.bitField0_ |= 1;
                    // commit() writes synchronously and returns false on failure, which falls
                    // through to the IOException below.
                    if (editor.putString(prefKey, ByteStringEncoder.encode(builder.build().toByteArray())).commit()) {
                        return;
                    }
                    failure = ObjectHelpers.newIOException("Failed to write to SharedPreferences");
                } else {
                    // Without an encrypter the keyset is stored unencrypted, as its plain
                    // serialised bytes.
                    if (editor.putString(prefKey, ByteStringEncoder.encode(keysetHolder.getKeyset().toByteArray())).commit()) {
                        return;
                    }
                    failure = ObjectHelpers.newIOException("Failed to write to SharedPreferences");
                }
                throw failure;
            } catch (IOException e) {
                throw new GeneralSecurityException(e);
            }
        } catch (Throwable thrown) {
            // Every throwable, including the wrapped GeneralSecurityException, leaves unchecked,
            // so the signature declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
