/*
 * Builds a String from a slice of a fixed byte table by XORing each byte with a caller-given key
 * and with 0x7F, then converting with the platform default charset; getDefaultText takes ten bytes
 * starting at index 12.
 */
package app.ui;

import java.util.Arrays;

/**
 * Text reconstructed from a byte-encoded XOR sequence.
 */
public abstract class ByteXorText {
  public static byte[] encodedBytes = {6, 30, 25, 24, 19, 41, 24, 3, 27, 20, 19, 4, 108, 122, 108,
      108, 118, 112, 113, 64, 118, 123, 100, 98, 116, 99, 127, 112, 124, 116};

  public static String getDefaultText() {
    final String decoded = decodeRange(12, 10, 96);
    return decoded;
  }

  public static String decodeRange(int start, int count, int xor) {
    byte[] bytes = Arrays.copyOfRange(encodedBytes, start, start + count);
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) (bytes[i] ^ xor ^ 0x7F);
    }
    return new String(bytes);
  }
}
