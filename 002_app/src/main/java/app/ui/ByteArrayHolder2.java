/*
 * ValueHolderBase subclass holding one mutable byte array in bytes.
 */
package app.ui;

public final class ByteArrayHolder2 extends ValueHolderBase {
    public byte[] bytes;
}
