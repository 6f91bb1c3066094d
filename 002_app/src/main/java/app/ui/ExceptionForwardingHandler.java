/*
 * Uncaught-exception handler that reports the failure to an owner chosen by type, then passes it
 * on to the previous handler when there is one. Throwables that are not Exceptions are first
 * wrapped in a RuntimeException.
 */
package app.ui;

public final class ExceptionForwardingHandler implements Thread.UncaughtExceptionHandler {
    public final int type;
    public final Object owner;
    public final Object previousHandler;

    public ExceptionForwardingHandler(int type, Object owner, Object previousHandler) {
        this.type = type;
        this.owner = owner;
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Any nonzero type treats owner as a SurfaceSession2 and forwards the exception; type 0
        // treats owner as a SurfaceSession.
        if (this.type != 0) {
            ((SurfaceSession2) this.owner).forwardException(throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable));
        } else {
            SurfaceSession session = (SurfaceSession) this.owner;
            Exception exception = throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable);
            Preconditions.requireNonNull(exception);
            Object lock = session.lock;
            // Stores the exception under the session lock and wakes every thread waiting on that
            // lock, so they can read pendingException.
            synchronized (lock) {
                session.pendingException = exception;
                lock.notifyAll();
            }
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
