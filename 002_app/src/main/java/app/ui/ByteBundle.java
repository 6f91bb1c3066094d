/*
 * Holds a byte source, a byte sink, a nullable Integer code and a byte array.
 */
package app.ui;

public final class ByteBundle {
    public ByteBundleSource source;
    public ByteBundleSink sink;
    public Integer code;
    public byte[] bytes;
}
