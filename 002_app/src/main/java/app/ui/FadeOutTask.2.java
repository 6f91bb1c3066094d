package app.ui;

/* Forces the controller's view to fully transparent and then completes the
   fade on the controller. */
public final class FadeOutTask implements Runnable {
    public final FadeController controller;

    public FadeOutTask(FadeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        FadeController controller = this.controller;
        // Alpha is set to 0 first, so the view is already invisible when completeFade runs.
        controller.view.setAlpha(0.0F);
        FadeController.completeFade(controller);
    }
}
