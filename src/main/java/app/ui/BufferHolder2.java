/*
 * Owns a fixed 162,760-byte array allocated with each instance.
 */
package app.ui;

public final class BufferHolder2 {
    public final byte[] buffer = new byte[162760];
}
