package app.ui;

/**
 * Buffer for PNG image data.
 */
public final class PngImageBuffer {
    /**
     * data, width and height are set separately. Nothing here checks data against PNG_SIGNATURE or
     * against the dimensions.
     */
    public byte[] data;
    public int width;
    public int height;
    /* PNG file signature bytes (first 8 bytes) */
    public static final byte[] PNG_SIGNATURE = {
            (byte) 0x89, 0x50, 0x4E, 0x47,   // PNG, 89
            (byte) 0x0D, (byte) 0x0A,         // CR LF
            (byte) 0x1A,  // EOF marker    SUB,1A
            (byte) 0x0A  // LF  0A
    };
}
