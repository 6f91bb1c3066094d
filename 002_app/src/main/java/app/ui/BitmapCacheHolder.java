package app.ui;

/** Holds a shared memory cache sized to 5% of the maximum heap. */
public final class BitmapCacheHolder {
    public static final BitmapCacheHolder instance = new BitmapCacheHolder(0);
    public static final MemoryCache bitmapCache;

    static {
        float maxMemory = Runtime.getRuntime().maxMemory();
        // The size is 5% of the max heap, kept within 100000..Integer.MAX_VALUE so the int cast
        // cannot overflow. A 256 MB heap gives 13421772.
        long clamped = RangeUtils.coerceIn((long) (maxMemory * 0.05f), 100000L, 2147483647L);
        bitmapCache = new MemoryCache((int) clamped, 3);
    }

    public BitmapCacheHolder() {}

    public BitmapCacheHolder(int i) {}
}
