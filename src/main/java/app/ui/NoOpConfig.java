/*
 * Carries no state; both constructors are empty, and the int argument is ignored.
 */
package app.ui;

public final class NoOpConfig {

    public NoOpConfig(int i) {
    }

    public NoOpConfig() {
    }
}
