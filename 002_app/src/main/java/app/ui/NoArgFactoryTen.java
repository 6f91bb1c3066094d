/*
 * Singleton no-argument callable that builds a new SleepModeState on each invoke, always passing 0
 * to its constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactoryTen extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactoryTen INSTANCE = new NoArgFactoryTen();

    public NoArgFactoryTen() {
        super(0, SleepModeState.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SleepModeState invoke() {
        return new SleepModeState(0);
    }
}
