/*
 * Lazily creates one shared PrismExperimentsImpl with double-checked locking; the volatile field
 * lets the unlocked first check see a fully built instance.
 */
package app.ui;

public final class PrismExperimentsHolder {
    public static volatile PrismExperimentsImpl instance;

    public static final void ensureInstance() {
        if (instance == null) {
            synchronized (PrismExperimentsHolder.class) {
                if (instance == null) {
                    instance = new PrismExperimentsImpl(0);
                }
            }
        }
    }
}
