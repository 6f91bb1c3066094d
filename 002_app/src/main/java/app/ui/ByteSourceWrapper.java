/*
 * Forwards reads to a ReadOnlyByteArray held in source and ties close to a separate ByteReference.
 * Both public fields are assigned from outside and must be set before use, since each method
 * dereferences one of them.
 */
package app.ui;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteSourceWrapper implements ResultCallback20 {
    /**
     * Only close uses this; the byte operations go to source.
     */
    public ByteReference reference;
    /**
     * Target of every read: the array, size, single bytes, copies and input streams.
     */
    public ReadOnlyByteArray source;

    @Override
    public final byte[] getBytes() {
        // Returns the array object held by source itself, so a caller writing into it changes
        // source's contents.
        return this.source.bytes;
    }

    @Override
    public final int length() {
        return this.source.size;
    }

    @Override
    public final int getPosition() {
        return this.source.contentHash();
    }

    @Override
    public final void writeBuffer(ByteBuffer byteBuffer) {
        this.source.appendBytesFromBuffer(byteBuffer);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final byte byteAt(int i) {
        return this.source.byteAt(i);
    }

    @Override
    public final void writeStream(InputStream inputStream) {
        this.source.appendBytesFromInputStream(inputStream);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void writeByteAt(int i, byte b) {
        this.source.writeByteAt(i, b);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void skip(int i) {
        this.source.removeBytesFromEnd(i);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final byte[] toByteArray() {
        return this.source.toByteArray();
    }

    @Override
    public final InputStream openStream() {
        return this.source.openInputStream();
    }

    @Override
    public final InputStream openStreamAt(int i) {
        // The stream comes from openPrefixInputStream with the given position.
        return this.source.openPrefixInputStream(i);
    }

    @Override
    public final void close() {
        this.reference.close();
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void sync() {
    }
}
