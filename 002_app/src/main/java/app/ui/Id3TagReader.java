/*
 * Reads consecutive ID3 tags at the start of a stream, decodes only the first, skips the rest, and
 * then leaves the input just after all of them.
 */
package app.ui;

import java.io.EOFException;

import redex.$StoreFenceHelper;

public final class Id3TagReader {
    /**
     * The same 10-byte header buffer is reused on every pass, so one instance must not read two
     * streams at once.
     */
    public final ByteReader headerBuffer = ContinuationSink.newBuffer(10);

    public final SampleExtras readId3Tag(StreamReader2 input, TagOptions options) {
        SampleExtras id3Tag = null;
        int totalTagSize = 0;

        // The loop ends on EOF while reading a header or when the marker doesn't match; those last
        // 10 bytes are not counted.
        while (true) {
            ByteReader buffer;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                buffer = headerBuffer;
                input.writeBytes(buffer.bytes, 0, 10);
            } catch (EOFException e) {
                break;
            }

            buffer.seek(0);
            if (buffer.readMarker() != 4801587) { // ID3 marker
                break;
            }

            buffer.skip(3); // version and flags
            int tagSize = buffer.readSyncSafeInt();
            // tagLimit covers header plus body. If decode returns null, id3Tag stays null and the
            // next tag is decoded too.
            int tagLimit = tagSize + 10;

            if (id3Tag == null) {
                byte[] tagData = new byte[tagLimit];
                System.arraycopy(buffer.bytes, 0, tagData, 0, 10);
                input.writeBytes(tagData, 10, tagSize);

                Id3Decoder decoder = new Id3Decoder(0);
                decoder.options = options;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                id3Tag = decoder.decode(tagData, tagLimit);
            } else {
                input.skip(tagSize);
            }
            totalTagSize += tagLimit;
        }

        // Example: tags with body sizes 100 and 50 give totalTagSize 110 + 60 = 170, which is
        // skipped after resetPeek.
        input.resetPeek();
        input.skip(totalTagSize);
        return id3Tag;
    }
}
