/*
 * Keeps a reference to the InsetsHost it is created with, for use as an insets listener adapter.
 */
package app.ui;

public final class InsetsListenerC implements InsetsListenerAdapterB {
    public final InsetsHost host;

    public InsetsListenerC(InsetsHost host) {
        this.host = host;
    }
}
