/*
 * Gives Tracer2 a no-argument constructor that always passes 0 to it.
 */
package app.ui;

public final class NoArgWrapper extends Tracer2 {
    public NoArgWrapper() {
        super(0);
    }
}
