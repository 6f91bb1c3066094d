/*
 * Signs raw byte payloads and reports the identifier of the signing key.
 */
package app.ui;

import java.io.IOException;
import java.security.SignatureException;

public interface PayloadSigner {
    String getKeyId();

    byte[] sign(byte[] data) throws IOException, SignatureException;
}
