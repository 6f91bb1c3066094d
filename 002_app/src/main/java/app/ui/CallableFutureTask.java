/*
 * Adapts a Callable to FutureTaskBase: run calls it once and hands its return value to set, or a
 * thrown Exception to setException. With rethrowRuntime true, a RuntimeException leaves run
 * instead of being stored. That exception, like any Error, is rethrown unchanged by
 * rethrowUnchecked.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableFutureTask extends FutureTaskBase {
    public final Callable callable;
    public final boolean rethrowRuntime;

    public CallableFutureTask(Callable callable, int capacity, boolean rethrowRuntime) {
        super(capacity);
        this.callable = callable;
        this.rethrowRuntime = rethrowRuntime;
    }

    @Override
    public final void run() {
        try {
            try {
                Object result = this.callable.call();
                set(result);
            } catch (Exception e) {
                if (this.rethrowRuntime && (e instanceof RuntimeException)) {
                    throw e;
                }
                setException(e);
            }
        } catch (Throwable th) {
            rethrowUnchecked(th);
            // This line is never reached, because rethrowUnchecked always throws; it only gives
            // the catch block an ending the compiler accepts.
            throw new RuntimeException();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final String toString() {
        return this.callable.toString();
    }
}
