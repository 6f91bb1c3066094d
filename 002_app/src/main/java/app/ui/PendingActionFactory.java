/*
 * Function0 whose invoke builds a new PendingAction(0) on each call; the base class is given
 * PendingAction's no-argument constructor as the referenced method.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PendingActionFactory extends FunctionReferenceBase implements Function0 {
    public static final PendingActionFactory INSTANCE = new PendingActionFactory();

    public PendingActionFactory() {
        super(0, PendingAction.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new PendingAction(0);
    }
}
