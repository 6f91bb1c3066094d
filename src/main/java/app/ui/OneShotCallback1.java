/*
 * Forwards only the first argument it receives to delegate and ignores every later call, returning
 * Unit each time.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OneShotCallback1 implements Function1 {
    public boolean invoked;
    public Function1 delegate;

    @Override
    public Object invoke(Object arg) {
        if (!this.invoked) {
            // The flag is set before the delegate runs, so a re-entrant call does nothing. If the
            // delegate throws, the flag stays set.
            this.invoked = true;
            this.delegate.invoke(arg);
        }
        return Unit.INSTANCE;
    }
}
