/*
 * Runnable that, when run, calls dispatch on the held TargetHandler and passes it that handler's
 * own handlerTarget field.
 */
package app.ui;

public final class CallbackRunnable4 implements Runnable {

    public final TargetHandler target;

    public CallbackRunnable4(TargetHandler targetHandler) {
        this.target = targetHandler;
    }

    @Override
    public final void run() {
        TargetHandler targetHandler = this.target;
        targetHandler.dispatch(targetHandler.handlerTarget);
    }
}
