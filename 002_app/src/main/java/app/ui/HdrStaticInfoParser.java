/*
 * Reads one HDR static-info value from a MediaFormat: the little-endian short at byte offset 21 of
 * the format's static-info buffer. The result is null when the buffer is absent or too short to
 * hold that short.
 */
package app.ui;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HdrStaticInfoParser {
    public final HdrStaticInfo hdrStaticInfo;

    public HdrStaticInfoParser(MediaFormat mediaFormat) {
        HdrStaticInfo hdrStaticInfo;
        ByteBuffer byteBuffer = mediaFormat.getByteBuffer("hdr-static-info");
        hdrStaticInfo = null;
        if (byteBuffer != null) {
            // An absolute getShort ignores the buffer position but still uses the byte order, so
            // the order must be set before the read.
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            try {
                short s = byteBuffer.getShort(21);
                hdrStaticInfo = new HdrStaticInfo();
                hdrStaticInfo.value = s;
            } catch (IndexOutOfBoundsException e) {
                // a too short buffer leaves the info unset
            }
        }
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
