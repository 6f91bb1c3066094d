package app.ui;

/**
 * Helpers for reading NTP timestamps.
 */
public abstract class NtpTimeUtils {
  public static final Object lock = ObjectHelpers.newObject();

  public static final Object syncLock = ObjectHelpers.newObject();

  public static boolean initialized = false;

  public static long timeOffset;

  /**
   * Converts the NTP timestamp at {@code offset} (seconds since 1900 plus a 32-bit fraction)
   * to milliseconds since 1970, or 0 if both parts are 0.
   */
  public static long readNtpTimestamp(byte[] src, int offset) {
    // An all-zero timestamp maps to 0 rather than to a time in 1900. A fraction of 2147483648
    // (half of 2^32) adds 500 ms. Seconds before 1970 give a negative result.
    long seconds = readUnsignedInt(src, offset);
    long fraction = readUnsignedInt(src, offset + 4);
    if ((seconds == 0L) && (fraction == 0L)) {
      return 0L;
    }
    return (seconds - 2208988800L) * 1000L
        + fraction * 1000L / 4294967296L;
  }

  /** Reads four bytes as an unsigned big-endian integer. */
  public static long readUnsignedInt(byte[] bArr, int i) {
    // Java bytes are signed, so each one is sign-extended. The ternary maps negatives back to
    // 128-255; for example, -1 becomes 127 + 128 = 255.
    int i2 = bArr[i];
    int i3 = bArr[i + 1];
    int i4 = bArr[i + 2];
    int i5 = bArr[i + 3];
    // The top byte is cast to long before shifting, so values of 2^31 and above stay positive.
    return ((long) ((i2 & 0x80) == 128 ? (i2 & 0x7f) + 128 : i2) << 24)
        + ((long) ((i3 & 0x80) == 128 ? (i3 & 0x7f) + 128 : i3) << 16)
        + ((long) ((i4 & 0x80) == 128 ? (i4 & 0x7f) + 128 : i4) << 8)
        + ((i5 & 0x80) == 128 ? (i5 & 0x7f) + 128 : i5);
  }
}
