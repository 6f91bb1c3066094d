/*
 * Mutable holder for a byte array payload and a long timestamp, both unset until assigned.
 */
package app.ui;

public final class ByteBlob {
    public byte[] payload;
    public long timestamp;
}
