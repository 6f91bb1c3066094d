/*
 * Mutable byte array slot that stays null until it is assigned.
 */
package app.ui;

public class ByteArrayHolder {
    public byte[] bytes;

    public ByteArrayHolder() {}

    public ByteArrayHolder(int ignored) {}
}
