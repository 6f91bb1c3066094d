/*
 * A singleton holder of two static lazies, lazyAdapter and lazyRepository. Both are created in the
 * static initializer with LazyMode.PUBLICATION and different LazyProducer codes.
 */
package app.ui;

public final class SerpSourceKeys {
    public static final SerpSourceKeys INSTANCE = new SerpSourceKeys(0);
    public static final LazyValue3 lazyAdapter;
    public static final LazyValue3 lazyRepository;

    static {
        LazyMode lazyMode = LazyMode.PUBLICATION;
        lazyAdapter = LazyFactory.lazy(lazyMode, new LazyProducer(21));
        lazyRepository = LazyFactory.lazy(lazyMode, new LazyProducer(20));
    }

    public SerpSourceKeys() {
    }

    public SerpSourceKeys(int marker) {
    }
}
