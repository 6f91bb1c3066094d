/*
 * Holds a six-byte header constant and reads unsigned 16-bit values from a ByteBuffer, giving null
 * when out of bounds.
 */
package app.ui;

import java.nio.ByteBuffer;

public abstract class ExifHeaderUtil {
    public static final byte[] exifHeader = {69, 120, 105, 102, 0, 0};

    public static final Integer readUnsignedShort(ByteBuffer byteBuffer, int i) {
        if (i >= 0 && i + 2 <= byteBuffer.limit()) {
            // Masking maps a negative short into 0..65535, e.g. -1 to 65535; getShort uses the
            // buffer's byte order.
            return Integer.valueOf(byteBuffer.getShort(i) & 65535);
        }
        return null;
    }
}
