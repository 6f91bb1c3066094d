/*
 * Singleton Function0 whose invoke builds a new ScopedStringCache each time, registered with its
 * base class as that no-argument constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory2 extends FunctionReferenceBase implements Function0 {
    public static final DefaultFactory2 instance = new DefaultFactory2();

    public DefaultFactory2() {
        super(0, ScopedStringCache.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ScopedStringCache();
    }
}
