/*
 * Shared state constant with code 1 and name UNFILLED.
 */
package app.ui;

public final class UnfilledState extends NamedState {
    public static final UnfilledState INSTANCE = new UnfilledState();

    public UnfilledState() {
        super(1, "UNFILLED");
    }
}
