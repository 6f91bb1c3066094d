package app.ui;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.util.Arrays;

/** Creates Android Keystore backed AEADs and checks that they work. */
public abstract class AndroidKeystoreAeadKt {
  /**
   * One lock guards the creation and check of every keystore AEAD.
   */
  public static final Object lock = Locks.newLock();

  /**
   * Creates an Android Keystore backed AEAD for the given key and checks it with a round trip.
   *
   * @throws GeneralSecurityException if the AEAD cannot be created or does not work.
   */
  public static KeystoreAead createKeystoreAead(String keyset)
      throws GeneralSecurityException {
    try {
      // keeps the IOException handler reachable for the compiler
      if (false) {
        throw (IOException) null;
      }
      // Alias lookup, construction and the round trip all run under the lock, so two threads never
      // interleave them.
      synchronized (lock) {
        String masterKeyUri = KeyUris.toKeyAlias(keyset);
        KeystoreAead aead =
            new KeystoreAead(masterKeyUri);
        checkKeystoreAead(aead);
        return aead;
      }
    } catch (IOException e) {
      // The IOException is wrapped, so callers only handle GeneralSecurityException.
      throw new GeneralSecurityException(e);
    }
  }

  /**
   * Checks that a random non-empty message encrypted with empty associated data decrypts back to
   * the same message.
   */
  public static void checkKeystoreAead(AeadCipher backend)
      throws KeyStoreException {
    // Ten random bytes keep the round-trip message non-empty.
    byte[] plaintext = SecureRandomBytes.randomBytes(10);
    byte[] aad = new byte[0];

    byte[] ciphertext = backend.encrypt(plaintext, aad);
    byte[] decrypted = backend.decrypt(ciphertext, aad);

    if (!Arrays.equals(plaintext, decrypted)) {
      throw new KeyStoreException(
          "cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
    }
  }
}
