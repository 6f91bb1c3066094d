/*
 * Accepts raw byte chunks and whole frames as separate writes.
 */
package app.ui;

public interface ByteSink {
    void writeChunk(byte[] chunk);

    void writeFrame(byte[] frame);
}
