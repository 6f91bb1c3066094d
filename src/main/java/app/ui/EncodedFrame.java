/*
 * Mutable encoded frame: byte data, format, width, height, key-frame flag and microsecond
 * timestamp.
 */
package app.ui;

public final class EncodedFrame {
    public byte[] data;
    public int format;
    public int height;
    public boolean isKeyFrame;
    public long timestampUs;
    public int width;
}
