/*
 * Wraps each runnable first in a SessionRunnable built with 16, then in a SessionTaskWrapper, and
 * passes it to onSurfaceDestroyed on the ClockProvider2 instance.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    public static final PostingExecutor INSTANCE = new PostingExecutor();

    @Override
    public final void execute(Runnable runnable) {
        SessionRunnable sessionRunnable = new SessionRunnable(runnable, 16);
        ClockProvider2.instance().onSurfaceDestroyed(new SessionTaskWrapper(sessionRunnable));
    }
}
