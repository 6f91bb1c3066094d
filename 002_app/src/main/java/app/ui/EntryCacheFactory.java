/*
 * Function0 reference to the EntryCache no-argument constructor; each invoke on the shared
 * INSTANCE returns a new, separate EntryCache.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class EntryCacheFactory extends FunctionReferenceBase implements Function0 {
    public static final EntryCacheFactory INSTANCE = new EntryCacheFactory();

    public EntryCacheFactory() {
        super(0, EntryCache.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new EntryCache();
    }
}
