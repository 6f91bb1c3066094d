package app.ui;

/** Byte array holder. */
public final class ByteArrayHolder4 {
    /**
     * offset and length are not checked against data.length here.
     */
    public byte[] data;
    public int length;
    public int offset;
}
