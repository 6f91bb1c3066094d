package app.ui;

/**
 * Encodes byte ranges for a listener and state, wraps buffers as frames, and resets.
 */
public interface FrameEncoder {
    void encode(DownstreamFormatListener listener, DefaultSyncState state, byte[] data, int index, int length);

    EncodedFrame wrap(byte[] buf, int index, int length);

    void reset();
}
