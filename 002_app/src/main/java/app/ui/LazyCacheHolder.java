/*
 * Creates one shared local key at class load from a defaults factory.
 */
package app.ui;

public abstract class LazyCacheHolder {
    public static final LocalKey lazyCache;

    static {
        lazyCache = ComposeModifiers.createStateHolder(new LocalDefaultsFactory(43));
    }
}
