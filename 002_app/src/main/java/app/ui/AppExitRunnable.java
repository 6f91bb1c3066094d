/*
 * When run, ends the app unless the session is exempt or the check callable reports true: it logs,
 * runs the kill callback, then dispatches a StateException carrying the reason, which must be
 * non-empty.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class AppExitRunnable implements Runnable {
    public final Runnable onKill;
    public final Callable check;
    public final String reason;

    public AppExitRunnable(Runnable onKill, String reason, Callable check) {
        this.check = check;
        this.onKill = onKill;
        this.reason = reason;
    }

    @Override
    public final void run() {
        try {
            // Exemption is tested first, so an exempt session never calls the check; the check's
            // result is unboxed, so it must return a non-null Boolean.
            if (!SessionIdFactory.isExempt() && !((Boolean) this.check.call()).booleanValue()) {
                Logger9.logInfo("AppExitUtil", "Killing process in background.");
                this.onKill.run();
                String exitReason = reason;
                Preconditions.requireNonEmpty(exitReason);
                AppExitDispatcher.dispatch(new StateException(exitReason));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the callable without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
