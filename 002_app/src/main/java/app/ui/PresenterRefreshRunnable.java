/*
 * Runnable that defers a call to the static ViewController2.refresh, for the presenter captured at
 * construction, until it is run.
 */
package app.ui;

public final class PresenterRefreshRunnable implements Runnable {
    public final ViewController2 presenter;

    public PresenterRefreshRunnable(ViewController2 viewController) {
        this.presenter = viewController;
    }

    @Override
    public final void run() {
        ViewController2.refresh(this.presenter);
    }
}
