package app.ui;

/**
 * Decodes packets for a media segment, reporting segment size and index lookups.
 */
public interface Decoder2 {
    long getSize(MediaSegment segment);

    int readIndex(int index);

    DecodeResult decode(Packet packet, MediaSegment segment);
}
