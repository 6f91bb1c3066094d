/*
 * Checks a token made of signed text, a dot and a signature. The text before the dot found by
 * indexOfChar is the signed data, and the rest is a Base64 signature. The key pair's public key
 * verifies it with the algorithm named by the string table. Any exception, including a bad
 * encoding or an unknown algorithm, gives false instead of propagating.
 */
package app.ui;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.Signature;

public abstract class SignatureVerifier {
    public static final boolean verifySignature(String jwt, KeyPair keyPair) {
        try {
            int dotIndex = SearchStringUtils.indexOfChar(jwt, '.');

            // A separator at or before position zero leaves no signed data, so the token is
            // rejected before any signature work.
            if (dotIndex <= 0) {
                return false;
            }

            String signedData = jwt.substring(0, dotIndex);

            // the part after the separator holds the URL-safe Base64 signature
            String signatureBase64 = ValueHelpers.substringAfterIndex(dotIndex, jwt);

            byte[] signatureBytes = Base64.decode(signatureBase64, 11);

            String algorithm = StringTable.getString(400);

            Signature signature = Signature.getInstance(algorithm);

            signature.initVerify(keyPair.getPublic());

            Charset utf8Charset = StandardCharsets.UTF_8;
            Preconditions.requireNotNullLocale(utf8Charset);

            byte[] dataBytes = signedData.getBytes(utf8Charset);

            signature.update(dataBytes);

            boolean result = signature.verify(signatureBytes);

            return result;

        } catch (Exception e) {
            return false;
        }
    }
}
