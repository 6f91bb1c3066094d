/*
 * Carries no state; both constructors yield an identical empty object.
 */
package app.ui;

public final class PlaceholderParams {
    public PlaceholderParams() {
    }

    public PlaceholderParams(int ignored) {
    }
}
