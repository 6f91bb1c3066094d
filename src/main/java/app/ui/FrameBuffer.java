/*
 * Holds a frame's pixel bytes, checksum bytes, width and height.
 */
package app.ui;

public final class FrameBuffer {
    public byte[] checksum;
    public byte[] pixelData;
    public int frameWidth;
    public int frameHeight;
}
