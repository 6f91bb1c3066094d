/*
 * Decodes a table from a ByteBuffer, but fills only timestamp and payloadBytes; every other field
 * keeps its default, so duration stays -1.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class MediaTableReader implements ByteBufferDecoder {
    public MediaRef lowResImage;
    public MediaRef highResImage;
    public MediaRef previewImage;
    public MediaRef thumbnail;
    public UserInfo userInfo;
    public int timestamp = -1;
    public int duration = -1;
    public CaptionInfo captionInfo;
    public byte[] payloadBytes;
    public MediaRef[] mediaArray;
    public String[] stringArray;
    public byte subtypeFlag;
    public byte[] extraBytes;
    public MediaRef fallbackImage;
    public byte typeFlag;

    @Override
    public void decodeInto(ByteBuffer buffer, int offset) {
        int off = TableFields.fieldOffset(buffer, offset, 0);
        // A zero offset sets timestamp to 0, which replaces the -1 default, so after a decode
        // timestamp is never -1 unless the buffer holds -1.
        if (off != 0) {
            timestamp = buffer.getInt(off);
        } else {
            timestamp = 0;
        }
        payloadBytes = TableFields.readByteArrayField(buffer, offset, 1);
    }
}
