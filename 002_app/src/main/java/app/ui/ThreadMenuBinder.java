/*
 * Keeps a reference to the last thread given to setThread, after a null check. onBind only
 * null-checks its target, and canDismiss always returns false.
 */
package app.ui;

public final class ThreadMenuBinder implements ThreadBinder {
    public ThreadModel2 boundThread;

    public ThreadMenuBinder(int i) {
    }

    public ThreadMenuBinder() {
    }

    @Override
    public final void onBind(BinderTarget target) {
        NullChecks.requireNonNull(target);
    }

    @Override
    public final boolean canDismiss() {
        return false;
    }

    @Override
    public final void setThread(Object thread) {
        ThreadModel2 threadModel = (ThreadModel2) thread;
        NullChecks.checkIndex(threadModel, 0);
        this.boundThread = threadModel;
    }
}
