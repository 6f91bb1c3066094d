/*
 * One-argument callback that casts its argument to EventDispatcher4, checks it with
 * Preconditions.requireNonNull, and sets its busy flag to the value captured at construction,
 * returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSetter extends LambdaBase implements Function1 {
    public final boolean enabled;

    public FlagSetter(boolean enabled) {
        this.enabled = enabled;
        super(1);
    }

    @Override
    public final Object invoke(Object target) {
        EventDispatcher4 evdispatcher = (EventDispatcher4) target;
        Preconditions.requireNonNull(evdispatcher);
        evdispatcher.setBusy(this.enabled);
        return Unit.INSTANCE;
    }
}
