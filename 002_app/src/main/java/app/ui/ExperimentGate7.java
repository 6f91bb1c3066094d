package app.ui;

/**
 * Wraps a {@link GateCheck} so that the shared guard value is 0 while the delegate runs;
 * a previous non-zero or missing value is restored afterwards.
 */
public final class ExperimentGate7 implements GateCheck {
    public GateCheck delegate;

    @Override
    public final boolean passes(BinderArguments arguments) {
        Preconditions.checkIndex(arguments, 0);
        ReentrancyGuard guard = GuardHolder.reentrantGuard;
        Number previous = (Number) guard.get();
        boolean reset;
        // A missing value counts as non-zero, so it is also replaced with 0 and restored
        // afterwards.
        if (previous == null || previous.intValue() != 0) {
            reset = true;
            guard.set(0);
        } else {
            reset = false;
        }
        try {
            return delegate.passes(arguments);
        } finally {
            // The finally block restores the value even if the delegate throws. When the value was
            // already 0, whatever the delegate left behind stays.
            if (reset) {
                guard.set(previous);
            }
        }
    }
}
