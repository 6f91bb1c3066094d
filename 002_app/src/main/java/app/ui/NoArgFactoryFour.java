/*
 * Singleton no-argument callable that constructs a fresh MediaSignalStore each time invoke runs,
 * so no two calls share one store.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactoryFour extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactoryFour INSTANCE = new NoArgFactoryFour();

    public NoArgFactoryFour() {
        super(0, MediaSignalStore.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final MediaSignalStore invoke() {
        return new MediaSignalStore();
    }
}
