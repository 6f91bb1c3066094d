/*
 * Pool policy for byte arrays. An array's size is its length. Only one bucket is used, the name is
 * fixed, and newArray allocates a byte array of the requested length.
 */
package app.ui;

public final class ByteArrayPool implements PoolPolicy
{
    public ByteArrayPool() {
    }

    @Override
    public final int sizeOf(final Object o) {
        return ((byte[])o).length;
    }
    
    @Override
    public final int getBucketCount() {
        return 1;
    }
    
    @Override
    public final String getName() {
        return "ByteArrayPool";
    }
    
    @Override
    public final Object newArray(final int n) {
        return new byte[n];
    }

    public ByteArrayPool(final int n) {
    }
}
