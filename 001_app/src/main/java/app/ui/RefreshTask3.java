/*
 * Runs DrawableLoader2.refreshAll on the stored loader when run.
 */
package app.ui;

public final class RefreshTask3 implements Runnable {
    public final DrawableLoader2 host;

    public RefreshTask3(DrawableLoader2 drawableLoader2) {
        this.host = drawableLoader2;
    }

    @Override
    public final void run() {
        DrawableLoader2.refreshAll(this.host);
    }
}
