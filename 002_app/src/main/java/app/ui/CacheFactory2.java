/*
 * Singleton Function0 whose invoke creates a fresh BitmapCache on every call, described to its
 * base class as that constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CacheFactory2 extends FunctionReferenceBase implements Function0 {
    public static final CacheFactory2 instance = new CacheFactory2();

    public CacheFactory2() {
        super(0, BitmapCache.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new BitmapCache();
    }
}
