/*
 * Exposes data as a raw byte array through its single getBytes method.
 */
package app.ui;

public interface ByteSource {
    byte[] getBytes();
}
