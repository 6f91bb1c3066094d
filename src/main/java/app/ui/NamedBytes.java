/*
 * Mutable holder pairing a byte array with a name.
 */
package app.ui;

public final class NamedBytes {
    public byte[] data;
    public String name;
}
