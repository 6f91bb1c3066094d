/*
 * Each instance gets its own bucket size array, starting as 1, 4, 8.
 */
package app.ui;

public final class CacheBucketSizes {
    public final int[] bucketSizes = {1, 4, 8};
}
