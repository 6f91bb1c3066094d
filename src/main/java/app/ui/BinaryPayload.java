/*
 * Mutable holder of a version number, a name and raw bytes.
 */
package app.ui;

public final class BinaryPayload {
    public int version;
    public String name;
    public byte[] data;
}
