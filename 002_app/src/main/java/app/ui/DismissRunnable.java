/*
 * Adapts a DismissCallback to Runnable, so that running it calls dismiss on the stored target.
 */
package app.ui;

public final class DismissRunnable implements Runnable {
    public final DismissCallback target;

    public DismissRunnable(DismissCallback target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.dismiss();
    }
}
