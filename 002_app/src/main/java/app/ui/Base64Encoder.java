/*
 * Encodes a byte array as Base64 with Android's encoder, then turns the encoded bytes into a
 * String.
 */
package app.ui;

import android.util.Base64;

public abstract class Base64Encoder {
   public static final String encodeBase64(byte[] data) {
      Preconditions.requireNonNull(data);
      byte[] encoded = Base64.encode(data, 11);
      Preconditions.checkNotNull(encoded);
      return BinaryCodecUtils.decodeUtf8(encoded);
   }
}
