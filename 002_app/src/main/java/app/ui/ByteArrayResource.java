/*
 * Wraps a byte array as a resource: get returns the array itself, the size is its length, and
 * recycling does nothing.
 */
package app.ui;

public final class ByteArrayResource implements ResourceReference {
    public byte[] bytes;

    @Override
    public final void recycle() {
    }

    @Override
    public final Object get() {
        return this.bytes;
    }

    @Override
    public final Class getDataType() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }
}
