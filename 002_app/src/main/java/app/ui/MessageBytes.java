/*
 * Turns a message into a byte array sized exactly to its precomputed serialized size. The method
 * allocates a buffer of serializedSize bytes, chains a ByteSink into a SinkWriter and a
 * MessageWriter, and writes the message. It then slices the buffer up to the sink's final
 * position.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class MessageBytes {

    public static final byte[] serializeToBytes(ExtensibleMessage extensibleMessage) {
        int size = extensibleMessage.serializedSize();
        byte[] buffer = new byte[size];
        ByteSink byteSink = new ByteSink();
        byteSink.buffer = buffer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SinkWriter sinkWriter = new SinkWriter();
        sinkWriter.sink = byteSink;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MessageWriter messageWriter = new MessageWriter();
        ((BaseWriter) messageWriter).output = sinkWriter;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        messageWriter.sink = byteSink;
        messageWriter.expectedSize = size;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        messageWriter.write(extensibleMessage);
        ByteSink written = messageWriter.sink;
        byte[] rawBytes = written.buffer;
        // Only the positions the writer advanced past are kept. If that length differs from the
        // expected size, for example 10 bytes expected but 8 written, the error from
        // HashUtils.illegalState is thrown instead of returning a short array.
        byte[] bytes = ByteArrays.slice(RangeUtils.rangeOf(written.position), rawBytes);
        int length = bytes.length;
        int expectedSize = messageWriter.expectedSize;
        if (length != expectedSize) {
            throw HashUtils.illegalState(StringFormats.sizeMismatch(expectedSize, length, StringTable.get(804), StringTable.get(200)));
        }
        return bytes;
    }
}
