/*
 * Extends ConfigHolder9 with a string key and a raw byte array.
 */
package app.ui;

public final class BytePayload extends ConfigHolder9 {
    public String key;
    public byte[] data;
}
