/*
 * Runs a bridge's handler with an attachment only if the router still treats that bridge as
 * active. The disposed flag and activeBridge are read together under the router's lock, so a
 * disposal or bridge swap cannot interleave with the check. The handler itself is invoked after
 * the lock is released, which keeps it outside the critical section.
 */
package app.ui;

public final class GuardedInvokeRunnable implements Runnable {

    public final ChatActionRouter owner;
    public final JsBridge callback;
    public final AttachmentRef argument;

    public GuardedInvokeRunnable(JsBridge jsBridge, ChatActionRouter chatActionRouter, AttachmentRef attachmentRef) {
        this.owner = chatActionRouter;
        this.callback = jsBridge;
        this.argument = attachmentRef;
    }

    @Override
    public final void run() {
        ChatActionRouter chatActionRouter = this.owner;
        boolean isActive;
        Object object = chatActionRouter.lock;
        JsBridge jsBridge = this.callback;
        synchronized (object) {
            if (!chatActionRouter.disposed) {
                JsBridge cached = chatActionRouter.activeBridge;
                if (cached == jsBridge) {
                    isActive = true;
                } else {
                    isActive = false;
                }
            } else {
                isActive = false;
            }
        }
        if (isActive) {
            jsBridge.handler.invoke(this.argument);
        }
    }
}
