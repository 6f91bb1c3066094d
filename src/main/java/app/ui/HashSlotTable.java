/*
 * Holds preallocated arrays for 1024 string keys, their hash codes and their next-index links,
 * plus a bucket array whose slots start at -1, as firstIndex and lastIndex do. The loop always
 * produces 2048 buckets, so mask is 2047, and hash & mask picks a bucket.
 */
package app.ui;

public final class HashSlotTable {
    public int count;
    public final int[] buckets;
    public final int[] nextIndexes = new int[1024];
    public final int[] hashCodes = new int[1024];
    public final String[] keys = new String[1024];
    public final int mask;
    public int firstIndex = -1;
    public int lastIndex = -1;

    public HashSlotTable() {
        this(1024);
    }

    public HashSlotTable(int capacity) {
        // The bucket count is fixed; the argument is not used.
        int bucketCount = 1;
        while (bucketCount < 1024 * 2) {
            bucketCount <<= 1;
        }
        int[] initialBuckets = new int[bucketCount];
        for (int index = 0; index < bucketCount; index++) {
            initialBuckets[index] = -1;
        }
        this.buckets = initialBuckets;
        this.mask = bucketCount - 1;
    }
}
