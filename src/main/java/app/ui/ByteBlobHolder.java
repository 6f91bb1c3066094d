/*
 * Plain mutable holder pairing a byte array with a name, both null until assigned.
 */
package app.ui;

public final class ByteBlobHolder {
    public byte[] data;
    public String name;
}
