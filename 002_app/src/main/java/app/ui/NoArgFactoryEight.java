/*
 * Singleton no-argument callable that builds a fresh EvictingCache on every invoke, so no two
 * calls share a cache.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactoryEight extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactoryEight INSTANCE = new NoArgFactoryEight();

    public NoArgFactoryEight() {
        super(0, EvictingCache.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final EvictingCache invoke() {
        return new EvictingCache();
    }
}
