/*
 * Mutable holder pairing a byte array with an int count.
 */
package app.ui;

public final class ByteArrayHolder3 extends ModelBase2 {
    public byte[] bytes;
    public int count;
}
