/*
 * Holds a name, a boolean flag and a byte array.
 */
package app.ui;

public final class BlobRecord {
    public String name;
    public boolean flag;
    public byte[] bytes;
}
