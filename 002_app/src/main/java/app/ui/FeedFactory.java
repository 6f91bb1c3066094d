/*
 * Zero-argument function reference whose invoke builds a new ActionStateMachine3 on every call,
 * shared through the single INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FeedFactory extends FunctionReferenceBase implements Function0 {
    public static final FeedFactory INSTANCE = new FeedFactory();

    public FeedFactory() {
        // Arity 0, the target class and the no-argument constructor name and signature describe
        // what invoke calls.
        super(0, ActionStateMachine3.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ActionStateMachine3();
    }
}
