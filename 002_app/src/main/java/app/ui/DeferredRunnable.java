/*
 * Deferred task that acts only while the owner's warningPending flag is set: it cancels the
 * pending timeout, then updates the warning fragment. If the flag was cleared in the meantime,
 * running it does nothing.
 */
package app.ui;

public final class DeferredRunnable implements Runnable {
    public final LinkFrictionWarningController owner;

    public DeferredRunnable(LinkFrictionWarningController linkFrictionWarningController) {
        this.owner = linkFrictionWarningController;
    }

    @Override
    public final void run() {
        LinkFrictionWarningController linkFrictionWarningController = this.owner;
        if (linkFrictionWarningController.warningPending) {
            LinkFrictionWarningController.cancelPendingTimeout(linkFrictionWarningController);
            LinkFrictionWarningController.updateWarningFragment(linkFrictionWarningController);
        }
    }
}
