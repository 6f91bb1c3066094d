/*
 * Exposes an object's contents as a byte array for callers.
 */
package app.ui;

public interface ByteSerializable {
    byte[] toByteArray();
}
