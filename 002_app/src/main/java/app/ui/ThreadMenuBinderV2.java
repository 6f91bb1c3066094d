/*
 * Same behaviour as the first menu binder, under the alternate binder interface. setThread stores
 * the thread after a null check, onBind only checks its target, and canDismiss always returns
 * false.
 */
package app.ui;

public final class ThreadMenuBinderV2 implements ThreadBinderAlt {
    public ThreadModel2 boundThread;

    public ThreadMenuBinderV2(int i) {
    }

    public ThreadMenuBinderV2() {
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
