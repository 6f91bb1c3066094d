package app.ui;

/* Hides the controller's view when a hide target is set. */
public final class FadeHideTask implements Runnable {
    public final FadeController controller;

    public FadeHideTask(FadeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        FadeController controller = this.controller;
        // Only whether hideTarget is set matters; the view hidden is always controller.view, never
        // the target.
        if (controller.hideTarget != null) {
            ViewHelpers.hide(controller.view, 1900266917);
        }
    }
}
