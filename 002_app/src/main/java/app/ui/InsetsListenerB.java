/*
 * Keeps a reference to the InsetsHost it is created with, for use as a view layout listener.
 */
package app.ui;

public final class InsetsListenerB implements ViewLayoutListener {
    public final InsetsHost host;

    public InsetsListenerB(InsetsHost host) {
        this.host = host;
    }
}
