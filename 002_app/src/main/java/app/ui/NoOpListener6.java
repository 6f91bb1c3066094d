/*
 * Shared single instance of an initializer whose initialize does nothing.
 */
package app.ui;

public final class NoOpListener6 implements Initializer {
    public static final NoOpListener6 INSTANCE = new NoOpListener6();

    @Override
    public void initialize() {
    }
}
