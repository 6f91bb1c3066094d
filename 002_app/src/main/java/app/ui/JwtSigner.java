/*
 * Builds a signed JWT whose header names ES256. The payload carries the issue time in seconds, a
 * random nonce, the caller's hex key, and the public key as PEM text that is then base64 encoded.
 * The header and payload are signed with the key pair's private key, and the DER signature is
 * reshaped into a fixed 64 bytes. Any failure is logged and turns into a null result.
 */
package app.ui;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;

import org.json.JSONObject;

public final class JwtSigner {
   /**
    * A shared instance built with the int constructor, which ignores its argument.
    */
   public static final JwtSigner INSTANCE = new JwtSigner(0);

   public JwtSigner() {
   }

   public final String createToken(String publicKeyHex, KeyPair keyPair) {
      String token;
      try {
         PublicKey publicKey = keyPair.getPublic();
         Preconditions.requireNonNullMessage(publicKey, StringTable3.lookupString(327));
         // The public key must be an ECPublicKey; any other key type fails the cast, and the catch
         // below turns that into a null token.
         String pem = StringUtils.concatParts("-----BEGIN PUBLIC KEY-----\n", Base64.encodeToString(((ECPublicKey)publicKey).getEncoded(), 0), "-----END PUBLIC KEY-----\n");
         Charset charset = Charsets.UTF8;
         byte[] bytes = pem.getBytes(charset);
         // The PEM text, not the raw key bytes, is what gets encoded for the pk claim.
         String encodedKey = BinaryCodecUtils.encodeBase64Flags(bytes, 11);
         JSONObject header = ObjectHelpers.newJsonObject();
         header.put("alg", "ES256");
         header.put("typ", "JWT");
         JSONObject payload = ObjectHelpers.newJsonObject();
         payload.put("iat", ComposeHelpers.currentTimeSeconds());
         payload.put("nonce", ViewUtils.randomNonce());
         payload.put("pk", encodedKey);
         payload.put("pkHex", publicKeyHex);
         String headerJson = CollectionUtils4.jsonObjectToString(header);
         bytes = headerJson.getBytes(charset);
         String encodedHeader = BinaryCodecUtils.encodeBase64Flags(bytes, 11);
         String payloadJson = CollectionUtils4.jsonObjectToString(payload);
         byte[] payloadBytes = payloadJson.getBytes(charset);
         String encodedPayload = BinaryCodecUtils.encodeBase64Flags(payloadBytes, 11);
         // The signing input is the encoded header and payload joined by a dot; the signature is
         // appended later after a second dot.
         String signingInput = StringUtils.concatParts(encodedHeader, ".", encodedPayload);
         // SHA256withECDSA matches the ES256 algorithm named in the header.
         Signature signature = Signature.getInstance("SHA256withECDSA");
         PrivateKey privateKey = keyPair.getPrivate();
         signature.initSign(privateKey);
         byte[] signingBytes = signingInput.getBytes(charset);
         signature.update(signingBytes);
         byte[] der = signature.sign();
         Preconditions.requireNonNullArray(der);
         // Convert the DER-encoded ECDSA signature into the raw 64-byte R||S form used by JWS.
         byte tag = der[0];
         if (tag != 48) {
            throw new IllegalStateException("Expected DER SEQUENCE");
         } else {
            tag = der[1];
            int offset = 2;
            // In the long-form DER length, the high bit is set and the low seven bits count the
            // length bytes that follow. So for 0x81, the R INTEGER starts at index 3 instead of 2.
            if ((tag & 128) != 0) {
               offset = (der[1] & 127) + 2;
            }

            tag = der[offset];
            if (tag != 2) {
               throw new IllegalStateException("Expected DER INTEGER for R");
            } else {
               int rLengthIndex = offset + 1;
               int rStart = offset + 2;
               // R covers the bytes after its tag and its one-byte length. With offset 2 and
               // length 33, rStart is 4 and rEnd is 37, which is where the S tag must sit.
               int rEnd = (der[rLengthIndex] & 255) + rStart;
               byte[] r = CollectionUtils.copyRange(der, rStart, rEnd);
               int sLengthIndex = rEnd + 1;
               tag = der[rEnd];
               if (tag != 2) {
                  throw new IllegalStateException("Expected DER INTEGER for S");
               } else {
                  int sStart = rEnd + 2;
                  // sEnd is rEnd plus 2 plus the S length, which equals sStart plus that length.
                  int sEnd = sLengthIndex + 1 + (der[sLengthIndex] & 255);
                  byte[] s = CollectionUtils.copyRange(der, sStart, sEnd);
                  byte[] raw = new byte[64];
                  int length = r.length;
                  int sourcePos;
                  // DER integers can be 33 bytes long with a leading zero, or shorter than 32. The
                  // last 32 bytes are kept, and shorter values are right-aligned in their zeroed
                  // half. A 33-byte R copies from index 1 to raw index 0; a 31-byte R copies to
                  // raw index 1.
                  if (length > 32) {
                     sourcePos = length - 32;
                  } else {
                     sourcePos = 0;
                  }

                  System.arraycopy(r, sourcePos, raw, 32 - Math.min(length, 32), Math.min(length, 32));
                  length = s.length;
                  if (length > 32) {
                     sourcePos = length - 32;
                  } else {
                     sourcePos = 0;
                  }

                  System.arraycopy(s, sourcePos, raw, 64 - Math.min(length, 32), Math.min(length, 32));
                  // The signature uses encodeBase64 rather than the flag variant used for the
                  // header and payload.
                  token = StringUtils.concatParts(signingInput, ".", BinaryCodecUtils.encodeBase64(raw));
                  return token;
               }
            }
         }
      } catch (Exception e) {
         Logger9.logError("FbnsJwtGenerator", e, "Failed to generate FBNS JWT");
         token = null;
      }

      return token;
   }

   public JwtSigner(int ignored) {
   }
}
