/*
 * Builds little-endian frames made of a marker byte 13, a 16-bit channel id, a 24-bit length, a
 * 16-bit header word and the payload.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PacketEncoder {
    public static final PacketEncoder DEFAULT = new PacketEncoder(0);

    public PacketEncoder() {}

    /**
     * Writes the low three bytes, lowest first; higher bits are dropped, so 0x01020304 writes 04
     * 03 02.
     */
    public static final void putUInt24(ByteBuffer buffer, int value) {
        buffer.put((byte) (value & 0xFF));
        buffer.put((byte) ((value >> 8) & 0xFF));
        buffer.put((byte) ((value >> 16) & 0xFF));
    }

    public final byte[] encodeFrame(byte[] payload, int channelId, int headerFlags, boolean compressed) {
        int totalLength = payload.length;
        ByteBuffer buffer = ByteBuffer.allocate(8 + totalLength).order(ByteOrder.LITTLE_ENDIAN);
        NullChecks.checkNotNull(buffer);
        buffer.put((byte) 13);
        buffer.putShort((short) channelId);
        // The length counts the header word plus the payload, which are the bytes after this
        // field: a 10-byte payload gives 12 in an 18-byte frame.
        putUInt24(buffer, totalLength + 2);
        int headerWord = headerFlags;
        if (compressed) headerWord |= 32768;
        buffer.putShort((short) headerWord);
        buffer.put(payload);
        byte[] result = buffer.array();
        NullChecks.checkNotNull(result);
        return result;
    }

    public PacketEncoder(int unused) {}
}
