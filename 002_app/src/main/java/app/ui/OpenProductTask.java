/*
 * Runnable that opens the stored screen key through the holder's navigator, doing nothing once the
 * holder is closed.
 */
package app.ui;

public final class OpenProductTask implements Runnable {
    public final AppViewModelHolder host;
    public final ScreenKey key;

    public OpenProductTask(AppViewModelHolder fdf, ScreenKey screenKey) {
        this.host = fdf;
        this.key = screenKey;
    }

    @Override
    public final void run() {
        AppViewModelHolder fdf = this.host;
        if (!fdf.closed) {
            fdf.navigator.dispatchOpen(this.key, false);
        }
    }
}
