/*
 * Singleton no-argument callable that returns a new OutcomeCounter on every invoke, always built
 * with the constructor argument 0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactorySix extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactorySix INSTANCE = new NoArgFactorySix();

    public NoArgFactorySix() {
        super(0, OutcomeCounter.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final OutcomeCounter invoke() {
        return new OutcomeCounter(0);
    }
}
