/*
 * Singleton no-argument callable that builds a new SignalBuffer on every invoke, so each caller
 * gets its own buffer.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactoryOne extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactoryOne INSTANCE = new NoArgFactoryOne();

    public NoArgFactoryOne() {
        super(0, SignalBuffer.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SignalBuffer invoke() {
        return new SignalBuffer();
    }
}
