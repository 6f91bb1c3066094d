/*
 * Encrypts bug-report bytes to a file under a fresh random data key per call, and reads such bytes
 * back. encryptToFile makes a 32-byte data key and, while holding mutex, wraps it with AES/GCM
 * under the keystore key named keyAlias, creating that key if it is missing. It then encrypts the
 * plaintext with EncryptBlock on the dispatcher context and writes a length byte, the wrapped key,
 * a 12-byte nonce and the ciphertext. decrypt parses that layout, unwraps the data key with the
 * same keystore key and runs DecryptBlock on the dispatcher. encryptToFile keeps its locals in an
 * EncryptContinuation so it can resume after the lock or the block suspends.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import X.CardFieldReader;
import X.CloseSuppressor;
import X.CollectionsHelper;
import X.Continuation;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder2;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DecryptBlock;
import X.EncryptBlock;
import X.EncryptContinuation;
import X.Mutex;
import X.ResultUtils;
import X.SecretKeyHelper;
import X.StringConstants2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;

public final class HatchBugReportQueueCipher {
    public String keyAlias;
    public SecureRandom random;
    public CoroutineScopeHolder2 dispatcher;
    public Mutex mutex;

    // Writes: wrapped key length, wrapped key (IV + encrypted data key), nonce, ciphertext.
    public final Object encryptToFile(File file, Continuation continuation, byte[] plaintextBytes) {
        try {
            Object plaintext = plaintextBytes;
            File outputFile = file;
            boolean ownFrame;
            if (continuation instanceof EncryptContinuation) {
                // Tag 2 identifies frames created by this method; any other continuation belongs
                // to the caller and gets wrapped in a new frame.
                ownFrame = ((EncryptContinuation) continuation).tag == 2;
            } else {
                ownFrame = false;
            }
            EncryptContinuation frame;
            reuse: {
                if (ownFrame) {
                    frame = (EncryptContinuation) continuation;
                    int flaggedLabel = frame.label;
                    // A set high bit on the label marks a resumed call of this frame.
                    if ((flaggedLabel & 0x80000000) != 0) {
                        frame.label = flaggedLabel - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new EncryptContinuation(this, continuation, 2);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            byte[] wrappedKey;
            byte[] nonce;
            encrypt: {
                Mutex heldMutex;
                byte[] dataKey;
                // Label 0 is the first entry, 1 resumes after mutex.lock suspended, and 2 resumes
                // after the encryption block suspended, with result holding the ciphertext.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CoroutineUtils.throwOnFailure();
                        }
                        nonce = (byte[]) frame.nonce;
                        wrappedKey = (byte[]) frame.lockOrWrappedKey;
                        outputFile = (File) frame.file;
                        ResultUtils.throwOnFailure(result);
                        break encrypt;
                    }
                    heldMutex = (Mutex) frame.lockOrWrappedKey;
                    dataKey = (byte[]) frame.dataKey;
                    outputFile = (File) frame.file;
                    plaintext = frame.plaintext;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    dataKey = new byte[32];
                    this.random.nextBytes(dataKey);
                    heldMutex = this.mutex;
                    // Locals are stored in the frame before the first suspension point so that a
                    // resume at label 1 can restore them; lockOrWrappedKey holds the mutex until
                    // label 2 reuses it for the wrapped key.
                    frame.plaintext = plaintextBytes;
                    frame.file = file;
                    frame.dataKey = dataKey;
                    frame.lockOrWrappedKey = heldMutex;
                    frame.label = 1;
                    if (heldMutex.lock(null, frame) == suspended) {
                        return suspended;
                    }
                }
                try {
                    String alias = this.keyAlias;
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    // load(null) is required before an AndroidKeyStore instance can be queried,
                    // and the entry is looked up again on every call.
                    KeyStore.Entry entry = keyStore.getEntry(alias, null);
                    SecretKey secretKey;
                    if (entry instanceof KeyStore.SecretKeyEntry) {
                        secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                    } else {
                        // If generating with the flag true throws, generation is retried once with
                        // false; a failure there propagates.
                        try {
                            secretKey = SecretKeyHelper.generateKey(alias, true);
                        } catch (Exception e) {
                            secretKey = SecretKeyHelper.generateKey(alias, false);
                        }
                    }
                    // Mode 1 is ENCRYPT_MODE; given no parameters, the keystore picks the IV,
                    // which getIV returns so it can be stored.
                    cipher.init(1, secretKey);
                    byte[] iv = cipher.getIV();
                    byte[] encryptedKey = cipher.doFinal(dataKey);
                    // The wrapped key is the IV followed by the encrypted key with its GCM tag,
                    // for example 12 + 32 + 16 = 60 bytes, the split decrypt expects.
                    wrappedKey = CollectionsHelper.concat(iv, encryptedKey);
                } finally {
                    // The mutex is released even if the keystore or cipher throws, and before the
                    // bulk encryption starts.
                    heldMutex.unlock(null);
                }
                nonce = new byte[12];
                this.random.nextBytes(nonce);
                CoroutineScopeHolder2 coroutineScopeHolder2 = this.dispatcher;
                EncryptBlock block = new EncryptBlock(dataKey, this, plaintext, nonce, null, 12);
                // Only the file, wrapped key and nonce are needed after the block returns, so the
                // plaintext and data-key references are dropped from the frame.
                frame.plaintext = null;
                frame.file = outputFile;
                frame.dataKey = null;
                frame.lockOrWrappedKey = wrappedKey;
                frame.nonce = nonce;
                frame.label = 2;
                result = CoroutineLauncher3.withContext(frame, coroutineScopeHolder2, block);
                if (result == suspended) {
                    return suspended;
                }
            }
            byte[] ciphertext = (byte[]) result;
            OutputStream outputStream = new FileOutputStream(outputFile);
            Unit unit;
            try {
                // write(int) emits only the low byte, which decrypt reads back as an unsigned
                // length.
                outputStream.write(wrappedKey.length);
                outputStream.write(wrappedKey);
                outputStream.write(nonce);
                outputStream.write(ciphertext);
                unit = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseSuppressor.closeFinally(outputStream, e);
                }
            }
            outputStream.close();
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns null when the data is too short or the data key cannot be unwrapped.
    public final Object decrypt(Continuation continuation, byte[] data) {
        try {
            int length = data.length;
            Number first;
            // An empty array has no first byte and falls through to null.
            if (length == 0) {
                first = null;
            } else {
                first = data[0];
            }
            if (first != null) {
                // The first byte is the wrapped-key length, masked to the range 0 to 255.
                int wrappedLength = first.byteValue() & 0xff;
                int wrappedEnd = wrappedLength + 1;
                int nonceEnd = wrappedLength + 13;
                // For a 60-byte wrapped key, wrappedEnd is 61 and nonceEnd is 73, and the data
                // must hold at least 89 bytes: the length byte, 60, a 12-byte nonce and 16 more. A
                // wrapped length below 29 is rejected.
                if (wrappedEnd > 29 && length >= wrappedLength + 29) {
                    byte[] dataKey;
                    try {
                        String alias = this.keyAlias;
                        byte[] wrappedKey = CollectionsHelper.copyOfRange(data, 1, wrappedEnd);
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        KeyStore.Entry entry = keyStore.getEntry(alias, null);
                        // Unlike encryptToFile, decrypt never creates the key; a missing or
                        // non-secret entry throws.
                        if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                            throw CardFieldReader.newException(StringConstants2.get(247), alias);
                        }
                        KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
                        if (secretKeyEntry == null) {
                            throw CardFieldReader.newException(StringConstants2.get(247), alias);
                        }
                        // The first 12 bytes are the IV that encryptToFile stored; the rest is the
                        // encrypted data key with its tag.
                        byte[] iv = CollectionsHelper.copyOfRange(wrappedKey, 0, 12);
                        byte[] encryptedKey = CollectionsHelper.copyOfRange(wrappedKey, 12, wrappedKey.length);
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 is DECRYPT_MODE with a 128-bit tag; a different key or altered
                        // bytes make doFinal raise AEADBadTagException.
                        cipher.init(2, secretKeyEntry.getSecretKey(), new GCMParameterSpec(128, iv));
                        dataKey = cipher.doFinal(encryptedKey);
                    } catch (IllegalStateException | AEADBadTagException e) {
                        return null;
                    }
                    byte[] nonce = CollectionsHelper.copyOfRange(data, wrappedEnd, nonceEnd);
                    // DecryptBlock gets the whole array and nonceEnd, the offset just past the
                    // nonce.
                    return CoroutineLauncher3.withContext(continuation, this.dispatcher, new DecryptBlock(dataKey, this, data, nonce, null, nonceEnd, 44));
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
