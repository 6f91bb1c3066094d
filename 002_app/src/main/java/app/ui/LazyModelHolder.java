/*
 * A singleton holding two volatile static slots, a string key and a CachedModel, that any thread
 * can read.
 */
package app.ui;

public final class LazyModelHolder {
    public static final LazyModelHolder INSTANCE = new LazyModelHolder(0);

    public static volatile String cachedKey;
    public static volatile CachedModel cachedModel;

    public LazyModelHolder() {}

    public LazyModelHolder(int i) {}
}
