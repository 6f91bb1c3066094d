/*
 * Stateless marker with a shared INSTANCE; both constructors ignore their input.
 */
package app.ui;

public final class EmptyCompositionToken {
    public static final EmptyCompositionToken INSTANCE = new EmptyCompositionToken(0);

    public EmptyCompositionToken() {
    }

    public EmptyCompositionToken(int i) {
    }
}
