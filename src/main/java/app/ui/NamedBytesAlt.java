/*
 * Mutable holder pairing a byte array with a name, in the same shape as NamedBytes.
 */
package app.ui;

public final class NamedBytesAlt {
    public byte[] data;
    public String name;
}
