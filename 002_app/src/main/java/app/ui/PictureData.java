/*
 * Holds one picture record read from a ByteReader: its MIME type, description, size, pixel format,
 * flags, an offset and the raw image bytes. parse reads the fields in a fixed order that the byte
 * stream must follow. setListener hands the bytes and the offset to a ByteSink. equals and
 * hashCode cover the same eight fields, so two records that compare equal also hash alike.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureData implements ByteSource2 {
    public byte[] data;
    public String description;
    public int flags;
    public int heightPx;
    public String mimeType;
    public int pixelFormat;
    public int widthPx;
    public int dataOffset;

    public static PictureData parse(ByteReader data) {
        // Order of reads: the offset, then two length-prefixed strings, four ints, and finally a
        // length followed by that many image bytes.
        int dataOffset = data.readInt();
        // The MIME string is read as US-ASCII and then passed through StringDecoder; the
        // description is read as UTF-8 and kept as read.
        String mimeType = StringDecoder.decode(data.readString(StandardCharsets.US_ASCII, data.readInt()));
        String description = data.readString(StandardCharsets.UTF_8, data.readInt());
        int widthPx = data.readInt();
        int heightPx = data.readInt();
        int pixelFormat = data.readInt();
        int flags = data.readInt();
        int pictureDataLength = data.readInt();
        byte[] pictureData = readPictureBytes(data, pictureDataLength);
        PictureData pictureData2 = new PictureData();
        pictureData2.dataOffset = dataOffset;
        pictureData2.mimeType = mimeType;
        pictureData2.description = description;
        pictureData2.widthPx = widthPx;
        pictureData2.heightPx = heightPx;
        pictureData2.pixelFormat = pixelFormat;
        pictureData2.flags = flags;
        pictureData2.data = pictureData;
        return pictureData2;
    }

    private static byte[] readPictureBytes(ByteReader data, int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + length);
        }
        // The buffer is at most 8192 bytes, and the output grows only as bytes actually arrive, so
        // a large declared length is not allocated up front.
        byte[] chunk = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        // Example: a length of 20000 reads 8192, 8192 and then 3616 bytes. A length of 0 skips the
        // loop and returns an empty array.
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            data.readFully(chunk, 0, n);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    @Override
    public final byte[] getBytes() {
        return null;
    }

    @Override
    public final Session3 getStream() {
        return null;
    }

    @Override
    public final void setListener(ByteSink byteSink) {
        // Passes the whole array along with dataOffset; the sink decides how the offset is used.
        byteSink.writeBytes(this.data, this.dataOffset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PictureData pictureData = (PictureData) obj;
        // The byte contents are compared with Arrays.equals rather than by reference.
        return this.dataOffset == pictureData.dataOffset && this.mimeType.equals(pictureData.mimeType) && this.description.equals(pictureData.description) && this.widthPx == pictureData.widthPx && this.heightPx == pictureData.heightPx && this.pixelFormat == pictureData.pixelFormat && this.flags == pictureData.flags && Arrays.equals(this.data, pictureData.data);
    }

    @Override
    public final int hashCode() {
        // The chain is seeded with (dataOffset + 527) * 31. For example, dataOffset 3 gives 530 *
        // 31 = 16430, which HashUtils3.hashString folds with the MIME type and then with the
        // description before the ints and the bytes are mixed in.
        return ((((HashUtils3.hashString(this.description, HashUtils3.hashString(this.mimeType, (this.dataOffset + 527) * 31)) + this.widthPx) * 31 + this.heightPx) * 31 + this.pixelFormat) * 31 + this.flags) * 31 + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        str = "Picture: mimeType=";
        str2 = ", description=";
        String mimeType2 = this.mimeType;
        // Only the MIME type and description appear; the bytes and dimensions are left out.
        return StringUtils.concat(str, mimeType2, str2, this.description);
    }
}
