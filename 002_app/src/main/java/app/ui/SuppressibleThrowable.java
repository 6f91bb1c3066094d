/*
 * Attaches one throwable to another as suppressed, but only for AddingSuppressor instances.
 */
package app.ui;

public abstract class SuppressibleThrowable {
    public void suppress(Throwable th, Throwable th2) {
        if (this instanceof AddingSuppressor) {
            // Throwable.addSuppressed throws when th2 is null or is th itself.
            th.addSuppressed(th2);
        }
    }
}
